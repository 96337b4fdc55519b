// Stand-in for the .NET for Android runtime's Runtime, which can't run here: it records each managed
// type registered against its Java class, after loading the type's assembly from the app's assembly list.
package mono.android;

public class Runtime
{
	/** Managed type name to the Java class registered for it. */
	public static final java.util.Map<String, java.lang.Class<?>> registered = new java.util.HashMap<> ();

	/**
	 * The methods argument is ignored in this stub, whereas the real runtime registers those
	 * native methods on javaClass.
	 */
	public static void register (String managedType, java.lang.Class<?> javaClass, String methods)
	{
		load (managedType);
		registered.put (managedType, javaClass);
	}

	/**
	 * Loads the assembly of a type named "Namespace.Type, Assembly" from mono.MonoPackageManager_Resources,
	 * Assemblies then Dependencies, read at each call; a type whose assembly isn't listed can't be loaded.
	 */
	static void load (String managedType)
	{
		String assembly = managedType.substring (managedType.lastIndexOf (',') + 1).trim () + ".dll";
		for (String[] list : new String[][] { mono.MonoPackageManager_Resources.Assemblies, mono.MonoPackageManager_Resources.Dependencies }) {
			if (java.util.Arrays.asList (list).contains (assembly))
				return;
		}
		throw new java.lang.TypeNotPresentException (managedType, null);
	}
}
