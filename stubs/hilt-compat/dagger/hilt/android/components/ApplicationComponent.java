// Stand-in for Hilt's ApplicationComponent (dagger.hilt.android, removed in 2.35; the build uses 2.42), named in
// @InstallIn of modules whose generated code the tree already holds.
package dagger.hilt.android.components;

public interface ApplicationComponent {
}
