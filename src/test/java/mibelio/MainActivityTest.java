/*
 * Runs MainActivity under Robolectric and checks, through the mono.android stubs, the managed type
 * it registers and activates, its constructor arguments, the references it keeps for the GC
 * bridge, and the assembly lookup activation needs. The tests share TYPE and the static maps of
 * Runtime and TypeManager, and the last test restores the swapped assembly lists in finally.
 */
package mibelio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.lang.ref.WeakReference;
import mono.MonoPackageManager_Resources;
import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith (RobolectricTestRunner.class)
public class MainActivityTest
{
	// Runtime.load takes the part after the last comma, so this resolves to Scrabble.App.dll.
	static final String TYPE = "Scrabble.App.MainActivity, Scrabble.App";

	@Test
	public void launch ()
	{
		Intent launch = RuntimeEnvironment.getApplication ().getPackageManager ().getLaunchIntentForPackage ("scrabble.app");
		assertNotNull (launch);
		assertEquals (MainActivity.class.getName (), launch.getComponent ().getClassName ());

		MainActivity activity = Robolectric.buildActivity (MainActivity.class, launch).setup ().get ();

		assertTrue (activity.isResumed ());
		assertSame (MainActivity.class, Runtime.registered.get (TYPE));
		TypeManager.Peer peer = TypeManager.peers.get (activity);
		assertEquals (TYPE, peer.type);
		assertEquals (0, peer.args.length);
	}

	@Test
	public void contentLayout ()
	{
		// ActivityController.of takes a ready instance, so the int constructor can be used; the
		// stub base sets that layout in onCreate, which is why text1 is found.
		MainActivity activity = ActivityController.of (new MainActivity (android.R.layout.simple_list_item_1)).setup ().get ();

		assertNotNull (activity.findViewById (android.R.id.text1));
		TypeManager.Peer peer = TypeManager.peers.get (activity);
		assertEquals (TYPE, peer.type);
		assertArrayEquals (new Object[] { android.R.layout.simple_list_item_1 }, peer.args);
	}

	@Test
	public void referencesStayReachableUntilCleared ()
	{
		for (IGCUserPeer peer : new IGCUserPeer[] { new MainActivity (), new torrovik.BluetoothService_DiscoveryReceiver () }) {
			Object kept = new Object ();
			WeakReference<Object> ref = new WeakReference<> (kept);
			peer.monodroidAddReference (kept);
			// Nulling kept leaves the peer's references as the only strong path to the object.
			kept = null;

			assertFalse (peer + " lost its reference", collected (ref));
			peer.monodroidClearReferences ();
			assertTrue (peer + " kept its reference", collected (ref));
		}
	}

	@Test
	public void typesResolveOnlyFromListedAssemblies ()
	{
		String[] assemblies = MonoPackageManager_Resources.Assemblies;
		String[] dependencies = MonoPackageManager_Resources.Dependencies;
		MonoPackageManager_Resources.Assemblies = java.util.Arrays.stream (assemblies)
				.filter (a -> !a.equals ("Scrabble.App.dll")).toArray (String[]::new);
		try {
			// Without Scrabble.App.dll in Assemblies, Runtime.load fails in the constructor;
			// listing it only in Dependencies is enough, as load searches both lists.
			assertThrows (TypeNotPresentException.class, MainActivity::new);
			MonoPackageManager_Resources.Dependencies = new String[] { "Scrabble.App.dll" };
			new MainActivity ();
		} finally {
			MonoPackageManager_Resources.Assemblies = assemblies;
			MonoPackageManager_Resources.Dependencies = dependencies;
		}
	}

	private static boolean collected (WeakReference<Object> ref)
	{
		// System.gc is only a request, so it is retried up to 20 times; false afterwards can still
		// mean a late collection.
		for (int i = 0; i < 20 && ref.get () != null; i++)
			System.gc ();
		return ref.get () == null;
	}
}
