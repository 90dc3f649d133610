/*
 * Compile-time constants for build type, package name and a disabled debug flag.
 */
package config;

public final class LibraryBuildConfig {

    public static final String BUILD_TYPE = "release";


    public static final String PACKAGE_NAME = "com.luck.picture.lib";


    public static final boolean DEBUG_ENABLED = false;

}
