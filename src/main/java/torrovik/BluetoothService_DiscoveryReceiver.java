/*
 * Broadcast receiver whose constructor activates a managed peer and whose onReceive passes each
 * context and intent straight to a native method, so the handling happens on the managed side.
 */
package torrovik;

public class BluetoothService_DiscoveryReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{

	public BluetoothService_DiscoveryReceiver ()
	{
		super ();
		// Activation runs only for this exact class, not for subclasses.
		if (this.getClass () == BluetoothService_DiscoveryReceiver.class) {
			mono.android.TypeManager.Activate ("Scrabble.App.Services.BluetoothService+DiscoveryReceiver, Scrabble.App", "", this, new java.lang.Object[] {  });
		}
	}


	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
