// Stand-in for the core library's TypefaceCompatUtil (temp font file, copy of a font resource).
package com.bumptech.glide;

public class OverlayRecheckRunnable {
    public static java.io.File getTempFile(android.content.Context context) { java.io.File dir = context.getCacheDir(); if (dir == null) return null; try { java.io.File f = java.io.File.createTempFile(".font", null, dir); return f; } catch (java.io.IOException e) { return null; } }
    public static boolean copyToFile(java.io.File file, android.content.res.Resources res, int id) { try (java.io.InputStream in = res.openRawResource(id); java.io.OutputStream out = new java.io.FileOutputStream(file)) { byte[] buf = new byte[8192]; int n; while ((n = in.read(buf)) != -1) out.write(buf, 0, n); return true; } catch (java.io.IOException e) { return false; } }
}
