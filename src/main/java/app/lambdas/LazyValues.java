/*
 * invoke builds a new PatternTile on every call from the kind given at construction. Each tile
 * gets its size, three float settings and a list of shapes made by WallpaperKt.parsePathData at
 * the given offset or by WallpaperKt.ovalPath.
 */
package app.lambdas;

import app.chat.ui.PatternTile;
import app.chat.ui.WallpaperKt;

import java.util.Arrays;

/** Lazy initializers; kinds 11, 12 and 13 build the tiles of the Waves, Topo and Doodle wallpapers (sizes in dp). */
public final class LazyValues implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public LazyValues(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 11:
                // The wave runs from (0, 12) to (48, 12), the tile's full 48 width at the same
                // height, so neighbouring tiles join.
                return new PatternTile(48, 24, 1.2f, 0.08f, 0.07f, Arrays.asList(
                        WallpaperKt.parsePathData("M0 12C8 4 16 4 24 12S40 20 48 12", 0, 0)));
            case 12:
                // Offsets 0, 0 keep these shapes in tile coordinates, e.g. the outer loop starts
                // at (60, 14) in the 120-wide tile.
                return new PatternTile(120, 120, 1, 0.07f, 0.06f, Arrays.asList(
                        WallpaperKt.parsePathData("M60 14C88 12 108 34 106 60C104 88 84 108 58 106C30 104 12 84 14 58C16 34 34 16 60 14Z", 0, 0),
                        WallpaperKt.parsePathData("M62 32C80 30 92 46 90 62C88 80 74 90 58 88C42 86 30 74 32 58C34 42 46 33 62 32Z", 0, 0),
                        WallpaperKt.ovalPath(60, 60, 12),
                        WallpaperKt.parsePathData("M0 4C14 6 22 0 26 0M94 120C98 112 110 108 120 110", 0, 0)));
            // Any kind but 11 and 12 lands here, so 13 and every other value get this tile.
            default:
                return new PatternTile(96, 96, 1.4f, 0.08f, 0.07f, Arrays.asList(
                        WallpaperKt.parsePathData("M0 4C0 0 6 0 6 4C6 0 12 0 12 4C12 8 8 11 6 14C4 11 0 8 0 4Z", 14, 14),
                        WallpaperKt.parsePathData("M7 0L9 5L14 5L10 8L12 13L7 10L2 13L4 8L0 5L5 5Z", 64, 16),
                        WallpaperKt.parsePathData("M0 2Q0 0 2 0H16Q18 0 18 2V10Q18 12 16 12H6L2 16V12Q0 12 0 10Z", 16, 60),
                        WallpaperKt.ovalPath(72, 72, 6),
                        WallpaperKt.ovalPath(48, 44, 2)));
        }
    }
}
