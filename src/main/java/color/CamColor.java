/*
 * Converts between ARGB colors and CAM16-style appearance values. fromColor runs a color through
 * linearization, the RGB-to-XYZ and XYZ-to-cone matrices, adaptation and nonlinear compression
 * under ClientMessage.DEFAULT_CONDITIONS. fromJch derives the same fields directly from lightness,
 * chroma and hue. toColor reverses the chain under any given conditions, finishing with
 * ColorMath.xyzToArgb. The matrices and the linearize step come from Argument.
 */
package color;

import colorutils.ColorMath;

import android.graphics.Color;

/** Color appearance attributes in the CAM color model. */
public final class CamColor {
  /**
   * Hue angle in degrees; fromColor keeps it in [0, 360), while fromJch stores the given h
   * unchanged.
   */
  public final float hue;
  public final float chroma;
  public final float lightness;
  /**
   * jstar, redGreen and yellowBlue are the J*, a* and b* values derived from lightness, the
   * colorfulness M and the hue.
   */
  public final float jstar;
  public final float redGreen;
  public final float yellowBlue;

  public CamColor(float hue, float chroma, float lightness, float jstar, float redGreen, float yellowBlue) {
    this.hue = hue;
    this.chroma = chroma;
    this.lightness = lightness;
    this.jstar = jstar;
    this.redGreen = redGreen;
    this.yellowBlue = yellowBlue;
  }

  /** Create a new CamColor from the given color and the default viewing conditions. */
  public static CamColor fromColor(int color) {
    ClientMessage viewingConditions = ClientMessage.DEFAULT_CONDITIONS;
    float redL = Argument.linearize(Color.red(color));
    float greenL = Argument.linearize(Color.green(color));
    float blueL = Argument.linearize(Color.blue(color));
    float x =
        Argument.rgbToXyz[0][0] * redL + Argument.rgbToXyz[0][1] * greenL + Argument.rgbToXyz[0][2] * blueL;
    float y =
        Argument.rgbToXyz[1][0] * redL + Argument.rgbToXyz[1][1] * greenL + Argument.rgbToXyz[1][2] * blueL;
    float z =
        Argument.rgbToXyz[2][0] * redL + Argument.rgbToXyz[2][1] * greenL + Argument.rgbToXyz[2][2] * blueL;
    float[] xyz = new float[] {x, y, z};
    float rT = xyz[0] * Argument.xyzToCone[0][0] + xyz[1] * Argument.xyzToCone[0][1] + xyz[2] * Argument.xyzToCone[0][2];
    float gT = xyz[0] * Argument.xyzToCone[1][0] + xyz[1] * Argument.xyzToCone[1][1] + xyz[2] * Argument.xyzToCone[1][2];
    float bT = xyz[0] * Argument.xyzToCone[2][0] + xyz[1] * Argument.xyzToCone[2][1] + xyz[2] * Argument.xyzToCone[2][2];
    // Each cone response is scaled by its adaptation factor from the viewing conditions; toColor
    // divides by the same factors.
    float rD = viewingConditions.rgbFactors[0] * rT;
    float gD = viewingConditions.rgbFactors[1] * gT;
    float bD = viewingConditions.rgbFactors[2] * bT;
    float rAF = (float) Math.pow(viewingConditions.flFactor * Math.abs(rD) / 100.0, 0.42);
    float gAF = (float) Math.pow(viewingConditions.flFactor * Math.abs(gD) / 100.0, 0.42);
    float bAF = (float) Math.pow(viewingConditions.flFactor * Math.abs(bD) / 100.0, 0.42);
    // Compression maps x to 400x/(x+27.13), so x=0 gives 0 and large x approaches 400; signum
    // restores the sign of the adapted response, because pow was taken on its absolute value.
    float rA = (Math.signum(rD) * 400.0f * rAF) / (rAF + 27.13f);
    float gA = (Math.signum(gD) * 400.0f * gAF) / (gAF + 27.13f);
    float bA = (Math.signum(bD) * 400.0f * bAF) / (bAF + 27.13f);
    float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
    float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
    float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
    float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
    float atanA = (float) Math.atan2(b, a);
    float atanDegrees = atanA * 180.0f / 3.1415927f;
    // atan2 yields angles in [-180, 180] degrees, so negative values are moved up, e.g. -90
    // becomes 270, keeping hue in [0, 360).
    float hue =
        atanDegrees < 0.0f
            ? atanDegrees + 360.0f
            : atanDegrees >= 360.0f ? atanDegrees - 360.0f : atanDegrees;
    float hueRadians = hue * 3.1415927f / 180.0f;
    float ac = p2 * viewingConditions.nbb;
    // Lightness J is 100 when the achromatic response ac equals the white response aw, and 0 when
    // ac is 0.
    float j =
        100.0f
            * (float) Math.pow(ac / viewingConditions.aw, viewingConditions.surround * viewingConditions.z);
    float q =
        (4.0f / viewingConditions.surround)
            * (float) Math.sqrt(j / 100.0f)
            * (viewingConditions.aw + 4.0f)
            * viewingConditions.flRoot;
    // Hues below 20.14 are raised by 360, e.g. 10 becomes 370, before entering the eccentricity
    // cosine.
    float huePrime = (hue < 20.14) ? hue + 360 : hue;
    float eHue = 0.25f * (float) (Math.cos(huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8);
    float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.nc * viewingConditions.ncb;
    float t =
        (p1 * (float) Math.sqrt(a * a + b * b))
            / (u + 0.305f);
    float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
    float c = alpha * (float) Math.sqrt(j / 100.0);
    float m = c * viewingConditions.flRoot;
    float s =
        50.0f
            * (float) Math.sqrt((alpha * viewingConditions.z) / (viewingConditions.aw + 4.0f));
    // J* rescales J with both ends fixed: J=0 gives 0 and J=100 gives 1.7*100/1.7=100.
    float jstar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
    // M* compresses colorfulness logarithmically, with M=0 giving 0; a* and b* then place M* on
    // the hue angle.
    float mstar = 1.0f / 0.0228f * (float) Math.log(1.0f + 0.0228f * m);
    float astar = mstar * (float) Math.cos(hueRadians);
    float bstar = mstar * (float) Math.sin(hueRadians);
    return new CamColor(hue, c, j, jstar, astar, bstar);
  }

  /**
   * Create a CAM color from lightness, chroma, and hue coordinates, and the default viewing
   * conditions.
   */
  public static CamColor fromJch(float j, float c, float h) {
    ClientMessage viewingConditions = ClientMessage.DEFAULT_CONDITIONS;
    float m = viewingConditions.flRoot * c;
    // j must be above 0: at j=0 the division by sqrt(j/100) makes alpha and s infinite or NaN,
    // while the stored fields still take h, c and j unchanged and jstar becomes 0.
    float alpha = c / (float) Math.sqrt(j / 100.0);
    float s =
        50.0f
            * (float) Math.sqrt((alpha * viewingConditions.z) / (viewingConditions.aw + 4.0f));
    float hueRadians = h * 3.1415927f / 180.0f;
    float jstar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
    float mstar = 1.0f / 0.0228f * (float) Math.log(1.0 + 0.0228 * m);
    float astar = mstar * (float) Math.cos(hueRadians);
    float bstar = mstar * (float) Math.sin(hueRadians);
    return new CamColor(h, c, j, jstar, astar, bstar);
  }

  /** Returns the color that this CAM color represents in the given viewing conditions. */
  public final int toColor(ClientMessage viewingConditions) {
    // Alpha is forced to 0 when chroma or lightness is 0, avoiding a division by sqrt(0); then t
    // and gamma are 0, so a and b become 0.
    float alpha =
        (this.chroma == 0.0 || this.lightness == 0.0) ? 0.0f : this.chroma / (float) Math.sqrt(lightness / 100.0);

    float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.0 / 0.9);
    float h = hue * 3.1415927f / 180.0f;
    float eHue = 0.25f * (float) (Math.cos(h + 2.0) + 3.8);
    // Inverts the forward lightness formula: ac = aw * (J/100)^(1/(z*surround)), so J=100 gives
    // ac=aw.
    float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.z / viewingConditions.surround);
    float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.nc * viewingConditions.ncb;
    float p2 = ac / viewingConditions.nbb;

    float hSin = (float) Math.sin(h);
    float hCos = (float) Math.cos(h);

    // gamma is the opponent magnitude solved from t, p2 and the hue eccentricity; a and b split it
    // along the hue angle.
    float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
    float a = gamma * hCos;
    float b = gamma * hSin;
    // Inverse of the forward opponent mix, turning p2, a and b back into compressed cone
    // responses.
    float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
    float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
    float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

    // Undoes the compression 400x/(x+27.13); max(0, ...) clamps the base to 0 when |rA| exceeds
    // 400, where the denominator turns negative.
    float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
    float rC = Math.signum(rA) * (100.0f / viewingConditions.flFactor) * (float) Math.pow(rCBase, 1.0 / 0.42);
    float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
    float gC = Math.signum(gA) * (100.0f / viewingConditions.flFactor) * (float) Math.pow(gCBase, 1.0 / 0.42);
    float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
    float bC = Math.signum(bA) * (100.0f / viewingConditions.flFactor) * (float) Math.pow(bCBase, 1.0 / 0.42);
    // Dividing by rgbFactors reverses the adaptation that fromColor applied.
    float rF = rC / viewingConditions.rgbFactors[0];
    float gF = gC / viewingConditions.rgbFactors[1];
    float bF = bC / viewingConditions.rgbFactors[2];

    float x = Argument.coneToXyz[0][0] * rF + Argument.coneToXyz[0][1] * gF + Argument.coneToXyz[0][2] * bF;
    float y = Argument.coneToXyz[1][0] * rF + Argument.coneToXyz[1][1] * gF + Argument.coneToXyz[1][2] * bF;
    float z = Argument.coneToXyz[2][0] * rF + Argument.coneToXyz[2][1] * gF + Argument.coneToXyz[2][2] * bF;

    return ColorMath.xyzToArgb(x, y, z);
  }
}
