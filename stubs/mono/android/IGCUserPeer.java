// Stand-in for the .NET for Android runtime's IGCUserPeer, which can't run here: the references that
// a Java peer keeps for the runtime's GC bridge.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
