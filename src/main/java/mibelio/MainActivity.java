/*
 * Activity whose construction is handed to the .NET runtime: the static block registers the
 * managed type with an empty method list, and each constructor activates the managed peer. refList
 * holds objects passed to monodroidAddReference until monodroidClearReferences empties it.
 */
package mibelio;

public class MainActivity
	extends crc6488302ad6e9e4df1a.MauiAppCompatActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Scrabble.App.MainActivity, Scrabble.App", MainActivity.class, __md_methods);
	}


	public MainActivity ()
	{
		super ();
		// Skipped for subclasses, so only an exact MainActivity instance activates this managed
		// type.
		if (this.getClass () == MainActivity.class) {
			mono.android.TypeManager.Activate ("Scrabble.App.MainActivity, Scrabble.App", "", this, new java.lang.Object[] {  });
		}
	}


	public MainActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (this.getClass () == MainActivity.class) {
			mono.android.TypeManager.Activate ("Scrabble.App.MainActivity, Scrabble.App", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created on the first added reference; clearing keeps the list for reuse.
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
