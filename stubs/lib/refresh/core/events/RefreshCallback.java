// Stand-in for the pull-to-refresh library's refresh listener (lib.refresh.core.events.RefreshCallback, an
// obfuscated outside library): the panel's listener implements it; the library's calls are not part of this build.
package lib.refresh.core.events;

public interface RefreshCallback {
}
