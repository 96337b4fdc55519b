// Stand-in for the .NET for Android runtime's TypeManager, which can't run here: it binds each Java
// instance to its managed peer, kept as the managed type name, the constructor arguments and the calls
// that the Java side hands on to it.
package mono.android;

public class TypeManager
{
	public static class Peer
	{
		public final String type;
		public final java.lang.Object[] args;
		/** The arguments of each call handed on to the peer, in order. */
		public final java.util.List<java.lang.Object[]> calls = new java.util.ArrayList<> ();

		Peer (String type, java.lang.Object[] args)
		{
			this.type = type;
			this.args = args;
		}
	}

	/** Each activated Java instance to its managed peer. */
	public static final java.util.Map<java.lang.Object, Peer> peers = new java.util.WeakHashMap<> ();

	/** The sig names the managed type of each argument, separated by ':', and is empty for none. */
	public static void Activate (String typeName, String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		Runtime.load (typeName);
		int types = sig.isEmpty () ? 0 : sig.split (":", -1).length;
		if (types != parameterList.length)
			throw new java.lang.IllegalArgumentException ("signature '" + sig + "' names " + types + " types for " + parameterList.length + " arguments");
		// This stub only records the peer, unlike the real runtime, which creates the managed
		// instance and runs its constructor.
		peers.put (instance, new Peer (typeName, parameterList));
	}
}
