// Stand-in for the .NET for Android runtime's native side of BluetoothService_DiscoveryReceiver, which
// can't run here: a Robolectric shadow whose n_onReceive hands the context and the intent on to the
// receiver's managed peer, as mono.android.TypeManager keeps it.
package torrovik;

@org.robolectric.annotation.Implements (BluetoothService_DiscoveryReceiver.class)
public class ShadowBluetoothService_DiscoveryReceiver
	extends org.robolectric.shadows.ShadowBroadcastReceiver
{
	@org.robolectric.annotation.RealObject
	private BluetoothService_DiscoveryReceiver realReceiver;

	@org.robolectric.annotation.Implementation
	protected void n_onReceive (android.content.Context context, android.content.Intent intent)
	{
		mono.android.TypeManager.peers.get (realReceiver).calls.add (new java.lang.Object[] { context, intent });
	}
}
