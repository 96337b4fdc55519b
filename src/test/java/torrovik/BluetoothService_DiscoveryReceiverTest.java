/*
 * Checks that the discovery receiver registered with the application hands only the found and
 * finished broadcasts to its managed peer, in the order sent, together with the application's base
 * context.
 */
package torrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class BluetoothService_DiscoveryReceiverTest
{
	@Test
	public void discoveryBroadcastsReachThePeerInOrder ()
	{
		Application app = RuntimeEnvironment.getApplication ();
		// findFirst ().get () throws NoSuchElementException if no such receiver was registered.
		BluetoothService_DiscoveryReceiver receiver = (BluetoothService_DiscoveryReceiver) shadowOf (app).getRegisteredReceivers ().stream ()
				.map (w -> w.broadcastReceiver).filter (r -> r instanceof BluetoothService_DiscoveryReceiver).findFirst ().get ();
		TypeManager.Peer peer = TypeManager.peers.get (receiver);
		assertEquals ("Scrabble.App.Services.BluetoothService+DiscoveryReceiver, Scrabble.App", peer.type);

		BluetoothDevice device = BluetoothAdapter.getDefaultAdapter ().getRemoteDevice ("00:11:22:33:AA:BB");
		Intent found = new Intent (BluetoothDevice.ACTION_FOUND).putExtra (BluetoothDevice.EXTRA_DEVICE, device);
		Intent finished = new Intent (BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		app.sendBroadcast (found);
		// Sent between the other two, this must not reach the peer, so two calls are expected, not
		// three.
		app.sendBroadcast (new Intent (BluetoothAdapter.ACTION_DISCOVERY_STARTED));
		app.sendBroadcast (finished);
		// Broadcasts are only queued on the main looper until it is idled.
		shadowOf (Looper.getMainLooper ()).idle ();

		assertEquals (2, peer.calls.size ());
		assertSame (found, peer.calls.get (0)[1]);
		assertSame (finished, peer.calls.get (1)[1]);
		// The context handed on is the base context, not the Application itself.
		assertSame (app.getBaseContext (), peer.calls.get (0)[0]);
	}
}
