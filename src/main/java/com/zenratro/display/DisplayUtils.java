package com.zenratro.display;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

/**
 * Provides the required operations to get the device display information.
 */
public class DisplayUtils {

    /* Log tag of this class. */
    public static final String TAG = "DisplayUtils";

    /* Top position of the image (in pixels) used as reference for reference image region calculation. */
    private static final int IMAGE_REFERENCE_TOP = 30;
    /* Width of the image (in pixels) used as reference for reference image region calculation. */
    private static final int IMAGE_WIDTH_REFERENCE = 1280;
    /* Factor used for width of the image used as reference for reference image region calculation. */
    private static final int IMAGE_WIDTH_MULTIPLIER = 60;

    /**
     * Get suitable picture viewing size for capture, for example, considering camera aspect ratio to avoid deformities and cutouts on capture.
     *
     * @param display          {@link Display} from which dimensions are taken.
     * @param orientation      {@link DisplayOrientation} orientation (e.g. portrait or landscape)
     * @param pictureSize      image capture preferred size.
     * @return {@link Point} size corresponding to previous specifications.
     */
    public static Point getCorrectedSize(Display display, DisplayOrientation orientation, Point pictureSize) {
        // Uses the real display size, which includes the navigation bar.
        return getCorrectedSizeFromDisplaySize(orientation, getSize(display, orientation), pictureSize);
    }

    /**
     * Get suitable picture viewing size for capture for the given display size.
     *
     * @param pictureSize  image capture preferred size.
     * @param displaySize  display size.
     * @param orientation  {@link DisplayOrientation} orientation (e.g. portrait or landscape)
     */
    public static Point getCorrectedSizeFromDisplaySize(DisplayOrientation orientation, Point displaySize, Point pictureSize) {
        // Both ratios are height over width. In portrait the picture size is read with its sides
        // swapped, so a 1280x720 picture gives 1.778.
        double displayAspectRatio = (double)displaySize.y / (double)displaySize.x;
        double picureAspectRatio;
        if (orientation == DisplayOrientation.LANDSCAPE)
            picureAspectRatio = (double)pictureSize.y / (double)pictureSize.x;
        else
            picureAspectRatio = (double)pictureSize.x / (double)pictureSize.y;

        // Try to fit in vertical axis
        Point correctedSize = new Point(displaySize.x, displaySize.y);
        // The result covers the display. For example, a display of 1080x2340 (2.167) with a
        // picture ratio of 1.333 widens to 1755x2340, and equal ratios keep the display size.
        if (displayAspectRatio > picureAspectRatio)
            correctedSize.x = (int)(correctedSize.y / picureAspectRatio);
        // Otherwise it is fitted in horizontal axis
        else
            correctedSize.y = (int)(correctedSize.x * picureAspectRatio);

        return correctedSize;
    }

    /**
     * Get suitable picture viewing size for capture, without considering the navigation bar as part of the display size.
     *
     * @param display          {@link Display} from which dimensions are taken
     * @param orientation      {@link DisplayOrientation} orientation (e.g. portrait or landscape)
     * @param preferredPicSize Preferred image resolution
     * @return {@link Point} size corresponding to previous specifications.
     */
    public static Point getCorrectedSizeWithoutBar(Display display, DisplayOrientation orientation, Point preferredPicSize) {
        return getCorrectedSizeFromDisplaySize(orientation, getSizeWithoutBar(display, orientation), preferredPicSize);
    }

    /**
     * Get default display from context
     *
     * @param context  Application or activity context
     */
    public static Display getDefaultDisplay(Context context) {
        // The service is cast directly to WindowManager.
        return ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /**
     * Get height of navigation bar.
     *
     * @param display Display
     * @return Navigation bar height
     */
    public static int getNavBarHeight(Display display) {
        Point size = getSizeFromDisplay(display);
        Point sizeRaw = getRawSizeFromDisplay(display);

        // The height is the absolute difference between the application height and the real
        // height, and it is zero when they match.
        return Math.abs(size.y - sizeRaw.y);
    }

    /**
     * Get point object containing the full (real) screen dimensions.
     *
     * @param display {@link Display} from which dimensions are taken.
     * @return {@link Point} object with screen dimensions.
     */
    public static Point getRawSizeFromDisplay(Display display) {
        Point point = new Point();
        display.getRealSize(point);
        return point;
    }

    /**
     * Get point object containing the full (real) screen dimensions.
     *
     * @param display {@link Display} from which dimensions are taken.
     * @return {@link Point} object with screen dimensions.
     */
    public static Point getRealSizeFromDisplay(Display display) {
        Point point = new Point();
        display.getRealSize(point);
        return point;
    }

    /**
     * Get the reference image region within display with the specified aspect ratio.
     *
     * @param screen       Size of the display in pixels
     * @param camera       Size of the camera frame the region is centered on, or null to use the display size
     * @param imageAspectRatio Aspect ratio of the corresponding reference image
     * @param debugScale   Scale applied to the region around its center
     * @return Rectangle corresponding to the specified aspect ratio inside the display (in pixels)
     */
    public static Rect getReferenceImageRegion(Point screen, Point camera, double imageAspectRatio, float debugScale) {
        // Margins are scaled against a 1280-pixel-wide reference. A 1080-wide screen gives a
        // factor of 0.84375.
        float widthFactor = screen.x / (float)IMAGE_WIDTH_REFERENCE;
        double aspectRatio = (double)screen.x / (double)screen.y;
        float windowWidth, windowHeight, windowMargin, windowMarginVertical;

        // Try to fit in vertical axis
        if (imageAspectRatio > aspectRatio) {
            // Example with a 1080x1920 screen and ratio 1.5: round(0.5625*60)=34, times 0.84375
            // rounds to a margin of 29. The width is 1022, the height is 681 and the vertical
            // margin is 619.5.
            windowMargin = Math.round((int) Math.round(aspectRatio * IMAGE_WIDTH_MULTIPLIER) * widthFactor);
            windowWidth = (screen.x - (2 * windowMargin));
            windowHeight = Math.round(windowWidth / imageAspectRatio);
            windowMarginVertical = (screen.y - windowHeight) / 2.f;
        }
        // Otherwise it is fitted in horizontal axis
        else {
            // A taller image fixes the top margin and centres the region horizontally.
            windowMarginVertical = Math.round(widthFactor * IMAGE_REFERENCE_TOP);
            windowHeight = screen.y - (2 * windowMarginVertical);
            windowWidth = Math.round(windowHeight * imageAspectRatio);
            windowMargin = (screen.x - windowWidth) / 2.0f;
        }

        // Float halves round up, so the example above gives the rectangle (29, 620, 1051, 1301).
        int left = Math.round(windowMargin);
        int top = Math.round(windowMarginVertical);
        int right = Math.round(windowMargin + windowWidth);
        int bottom = Math.round(windowMarginVertical + windowHeight);

        Rect rect = new Rect(left, top, right, bottom);

        if (camera == null) {
            camera = screen;
        }

        // Shift the top and bottom coordinates by half the height difference between camera and display.
        float topOffset = (float) (camera.y - screen.y) / 2;
        // Compound assignment to the int fields truncates toward zero, so an odd difference loses
        // its half pixel.
        rect.top    += topOffset;
        rect.bottom += topOffset;

        // Shift the left and right coordinates by half the width difference between camera and display.
        float leftOffset = (float) (camera.x - screen.x) / 2;
        rect.left  += leftOffset;
        rect.right += leftOffset;

        // Scale the region around its center
        if (debugScale != 1.0f) {
            float width = rect.right - rect.left;
            float height = rect.bottom - rect.top;

            float scaledWidth = (width * debugScale);
            float scaledHeight = (height * debugScale);

            // The left edge moves by half the lost width. A width of 1022 at scale 0.5 becomes 511
            // and shifts by 255.5.
            float scaledLeft = rect.left + (width - scaledWidth) / 2.0f;
            float scaledTop = rect.top + (height - scaledHeight) / 2.0f;

            int newLeft = Math.round(scaledLeft);
            int newTop = Math.round(scaledTop);
            int newRight = Math.round(scaledWidth + scaledLeft);
            int newBottom = Math.round(scaledHeight + scaledTop);
            rect = new Rect(newLeft, newTop, newRight, newBottom);
        }

        return rect;
    }
    /**
     * Get actual point object containing the screen size.
     *
     * @param point        Initial value of the display dimensions.
     * @param realPoint    Valid value of the display dimensions.
     * @param orientation  Orientation of the display at the time of the call.
     * @return {@link Point} object with actual screen dimensions, taking into account the current orientation.
     */
    public static Point getSize(Point point, Point realPoint, DisplayOrientation orientation) {

        // Returns the point as given when the real display already matches the requested
        // orientation, and swapped otherwise.
        if (orientation == DisplayOrientation.LANDSCAPE) {
            if (realPoint.x > realPoint.y)
                return new Point(point.x, point.y);
            return new Point(point.y, point.x);
        } else {
            if (realPoint.x > realPoint.y)
                return new Point(point.y, point.x);
            return new Point(point.x, point.y);
        }
    }

    /**
     * Get point object containing the display dimensions available to the application.
     *
     * @param display {@link Display} from which dimensions are taken.
     * @return {@link Point} object with screen dimensions.
     */
    public static Point getSizeFromDisplay(Display display) {
        Point point = new Point();
        display.getSize(point);
        return point;
    }

    /**
     * Converts the specified size as a pixel value and truncates it to a whole number.
     *
     * @param context Context to get resources and device specific display metrics.
     * @param dpSize  Value to convert.
     *
     * @return The truncated pixel value.
     */
    public static float getSizeInDp(Context context, float dpSize) {
        // The value is truncated to a whole number but returned as a float.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dpSize, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns pixel value of the specified size in DP.
     *
     * @param context Context to get resources and device specific display metrics.
     * @param dpSize  Value in DP to convert to pixels.
     *
     * @return Number of pixels corresponding to the specified size in DP.
     */
    public static int getSizeInPixels(Context context, float dpSize) {
        // The result is truncated toward zero rather than rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize, context.getResources().getDisplayMetrics());
    }

    /**
     * Get point object containing the display dimensions available to the application, without the navigation bar.
     *
     * @param display      Display from which retrieve the dimensions.
     * @param orientation  Display current orientation (i.e. landscape or portrait)
     * @return Point object with actual screen dimensions.
     */
    public static Point getSizeWithoutBar(Display display, DisplayOrientation orientation) {
        Point realPoint = getRealSizeFromDisplay(display);
        Point point = new Point();
        // The application size is oriented by the real size, so both follow the same orientation
        // rule.
        display.getSize(point);

        return getSize(point, realPoint, orientation);
    }

    /**
     * Check if the specified display has a a navigation bar.
     *
     * @param display Display object to be checked.
     * @return True if the navigation bar is visible, false otherwise.
     */
    public static boolean hasNavBar(Display display) {
        // True whenever the application height and the real height differ at all.
        return getNavBarHeight(display) > 0;
    }

    /**
     * Get the real display size adjusted to the specified orientation.
     *
     * @param display      Display from which retrieve the dimensions.
     * @param orientation  Display current orientation (i.e. landscape or portrait)
     * @return Point object with actual screen dimensions.
     */
    public static Point getSize(Display display, DisplayOrientation orientation) {
        Point realPoint = getRealSizeFromDisplay(display);
        // The real size is passed as both arguments, so only orientation swapping is applied.
        return getSize(realPoint, realPoint, orientation);
    }
}
