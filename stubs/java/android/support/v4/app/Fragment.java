// Stand-in for the old support-library Fragment (not served): AndPermission 2.0.0-rc4 names it in
// overloads of AndPermission.with(..); the app never passes one, so the type only has to exist.
package android.support.v4.app;

public class Fragment {
}
