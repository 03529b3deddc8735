// Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in its methods; the
// Android 15 (sdk 35) jar the tests run on lacks it, so WallpaperManager could not load. An empty class lets it.
package android.app.wallpaper

class WallpaperDescription
