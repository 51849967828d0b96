package com.zenratro.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.zenratro.display.DisplayUtils
import com.zenratro.math.geometry.Vector2
import com.zenratro.math.geometry.Vector2.Companion.ZERO
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Provides support for building overlay UI components.
 */
class UiComponent {
    /**
     * Use this class to help with the creation of the [ImageButton] instance used in the UI.
     *
     * @property activity The activity to get the resources from.
     * @property backgroundColor The background color of the button.
     * @property correctedDisplaySize The size of the parent of the display area, used to offset absolute positions.
     * @property displaySize The size of the application activity screen.
     * @property fallbackImageId The resource identifier of the image used when no other image is given.
     * @property imageButton The image button used to display the button. If provided its settings will be merged.
     * @property imageId The identifier of the image resource used as the button icon.
     * @property imageName The name of the image resource used as the button icon.
     * @property lateralLength The preferred button lateral size.
     * @property marginWidth The width of the margin to apply.
     * @property relativeMarginWidth The width of the relative margin to apply. It's a percentage as value between 0.0 and 1.0.
     * @property onClickListener An on click listener for the button.
     * @property positioning The positioning of the button on the application UI.
     *
     * @property composer Helper class used to compose position parameters for a view.
     */
    class CloseButtonBuilder(
        private var activity: Activity? = null,
        private var backgroundColor: Int = 0,
        private var correctedDisplaySize: Vector2? = null,
        private var displaySize: Vector2? = null,
        private var fallbackImageId: Int? = null,
        private var imageButton: ImageButton? = null,
        private var imageId: Int? = null,
        private var imageName: String? = null,
        private var lateralLength: Float? = null,
        private var marginWidth: Float? = null,
        private var relativeMarginWidth: Double = 0.2,
        private var onClickListener: View.OnClickListener? = null
    ) {
        /**
         * The composer lives as long as the builder, so sizes set during one build() stay for the
         * next.
         */
        private val composer = Composer()
        /**
         * Without a position call, the button goes to the top left corner.
         */
        private var positioning: Position = Position.TOP_LEFT

        private fun createBitmap(resources: Resources, @DrawableRes imageId: Int): Bitmap? =
            BitmapFactory.decodeResource(resources, imageId)

        /**
         * Precedence: a non-empty image name, then a non-zero image id, then the fallback. Android
         * never uses 0 as a resource id, so 0 counts as unset.
         */
        @DrawableRes
        private fun findImageIdentifier(context: Context, resources: Resources): Int? {
            // Local copies of the mutable properties let the null checks smart-cast.
            val fallbackImage = fallbackImageId
            val customImage = imageId
            val customImageName = imageName
            return when {
                !customImageName.isNullOrEmpty() -> resources.getIdentifier(
                    customImageName,
                    "drawable",
                    context.packageName
                )
                customImage != null && customImage != 0 -> customImage
                else -> fallbackImage
            }
        }

        /**
         * The decoded pixel size of the bitmap, used as the base for the scale ratio.
         */
        private fun getDimensions(bitmap: Bitmap): Vector2 =
            Vector2(bitmap.width.toDouble(), bitmap.height.toDouble())

        private fun scaleBitmap(
            bitmap: Bitmap,
            from: Vector2,
            scaleTo: Vector2
        ): Bitmap {
            // The matrix carries separate x and y factors, so the two axes can scale differently.
            val matrix = Matrix().apply { postScale(scaleTo.x.toFloat(), scaleTo.y.toFloat()) }
            // This copies the whole source bitmap, from (0, 0) to its full rounded size, with
            // bilinear filtering on.
            return Bitmap.createBitmap(
                bitmap,
                /* x = */
                0,
                /* y = */
                0,
                /* width = */
                from.x.roundToInt(),
                /* height = */
                from.y.roundToInt(),
                /* m = */
                matrix,
                /* filter = */
                true
            )
        }

        /**
         * @param value The activity to get the resources from.
         */
        fun activity(value: Activity): CloseButtonBuilder =
            this.apply { this.activity = value }

        /**
         * @param value The background color of the button.
         */
        fun backgroundColor(value: Int): CloseButtonBuilder =
            this.apply { this.backgroundColor = value }

        /**
         * Builds the [ImageButton] passing all the values indicated by the
         * builder.
         *
         * @return The image button built.
         */
        fun build(): ImageButton {
            // Snapshot the mutable properties so the checks below smart-cast them to non-null.
            val _activity = activity
            val _correctedDisplaySize = correctedDisplaySize
            val _displaySize = displaySize
            val _fallbackImageId = fallbackImageId
            val _lateralLength = lateralLength
            val _onClickListener = onClickListener

            // The activity, display size, fallback image and lateral length are required. The
            // corrected display size, custom image, button and listener are optional.
            if (_activity == null) throw IllegalArgumentException("The activity argument cannot be null.")
            if (_displaySize == null) throw IllegalArgumentException(
                "The display size argument cannot be null."
            )
            if (_fallbackImageId == null) throw IllegalArgumentException(
                "The fallback image id argument cannot be null."
            )
            if (_lateralLength == null) throw IllegalArgumentException(
                "The lateral length parameter cannot be null."
            )

            val context = _activity.applicationContext
            val resources = _activity.resources
            val identifier = findImageIdentifier(context, resources)
            if (identifier == null) throw IllegalArgumentException(
                "Could not find image identifier for close button."
            )

            val bitmap = createBitmap(resources, identifier)
            // Resource ids print as eight-digit hex. Locale.ROOT keeps the format the same under
            // any default locale.
            if (bitmap == null) throw IllegalArgumentException(
                String.format(Locale.ROOT, "Could not create bitmap for image identifier (0x%08X).", identifier)
            )

            val originalSize = getDimensions(bitmap)
            // Only lateralLength goes through DisplayUtils. The bitmap, margin and positions below
            // all use pixel values as given.
            val lateralSize = DisplayUtils.getSizeInPixels(context, _lateralLength)
            // This is the scale factor for each axis, from the decoded size to the target size.
            val bitmapRatio = Vector2(lateralSize) / originalSize

            val scaledBitmap = scaleBitmap(bitmap, from = originalSize, scaleTo = bitmapRatio)
            // The layout and position use this double-precision target size, not the rounded size
            // of scaledBitmap.
            val scaledSize = originalSize * bitmapRatio
            // An explicit marginWidth wins. Otherwise the margin is a fraction of the pixel side,
            // e.g. 120 px * 0.2 = 24 px.
            val margin = marginWidth ?: (lateralSize * relativeMarginWidth).toFloat()
            // The same margin applies on both axes.
            val margins = Vector2(margin.roundToInt(), margin.roundToInt())

            // Set the container and view sizes before positioningAbsolute(). That call validates
            // them and throws if either is missing.
            composer.containerViewSize(_displaySize)
            // With a parent size, absolute positions shift by half the difference between parent
            // and container.
            _correctedDisplaySize?.let { composer.containerParentViewSize(it) }
            composer
                .viewSize(scaledSize)
                .viewMargin(margins)
                .positioningAbsolute()

            val position = when (positioning) {
                Position.BOTTOM_LEFT -> composer.positionBottomLeft()
                Position.BOTTOM_RIGHT -> composer.positionBottomRight()
                Position.CENTERED -> composer.positionCentered()
                Position.TOP_LEFT -> composer.positionTopLeft()
                Position.TOP_RIGHT -> composer.positionTopRight()
            }

            // A caller-supplied button is reused as is; otherwise a new one is created on the
            // activity.
            val button = imageButton?.let { it } ?: ImageButton(_activity)

            button.apply {
                // The default of 0 is a fully transparent background colour.
                setBackgroundColor(backgroundColor)
                setImageBitmap(scaledBitmap)
                // A button supplied by the caller keeps its own position.
                if (imageButton == null) {
                    x = position.x.toFloat()
                    y = position.y.toFloat()
                }

                // The layout size is the scaled size rounded to whole pixels.
                layoutParams = LinearLayout.LayoutParams(
                    scaledSize.x.roundToInt(),
                    scaledSize.y.roundToInt()
                )
                // The listener is set only when one was given, so a supplied button keeps its
                // existing one.
                _onClickListener?.let { setOnClickListener(it) }
            }
            return button
        }

        /**
         * @param value The size of the parent of the display area, used to offset absolute positions.
         */
        fun correctedDisplaySize(value: Vector2): CloseButtonBuilder =
            this.apply { this.correctedDisplaySize = value }

        /**
         * @param value The size of the parent of the display area, used to offset absolute positions.
         */
        fun correctedDisplaySize(value: Point): CloseButtonBuilder =
            correctedDisplaySize(value = Vector2.from(value))

        /**
         * @param value The size of the device screen.
         */
        fun displaySize(value: Vector2): CloseButtonBuilder =
            this.apply { this.displaySize = value }

        /**
         * @param value The size of the device screen.
         */
        fun displaySize(value: Point): CloseButtonBuilder =
            displaySize(value = Vector2.from(value))

        /**
         * @param value The resource identifier of the image used when no other image is given.
         */
        fun fallbackImageId(@DrawableRes value: Int): CloseButtonBuilder =
            this.apply { this.fallbackImageId = value }

        /**
         * @param value The image button to use. Its values will be merged with the ones
         * specified in the builder.
         */
        fun imageButton(value: ImageButton): CloseButtonBuilder =
            this.apply { this.imageButton = value }

        /**
         * @param value The identifier of the image resource used as the button icon.
         */
        fun imageId(@DrawableRes value: Int): CloseButtonBuilder =
            this.apply { this.imageId = value }

        /**
         * @param value The name of the image resource used as the button icon.
         */
        fun imageName(value: String): CloseButtonBuilder =
            this.apply { this.imageName = value }

        /**
         * @param value The preferred button lateral size.
         */
        fun lateralLength(value: Float): CloseButtonBuilder =
            this.apply { this.lateralLength = value }

        /**
         * @param value The preferred button lateral size.
         */
        fun lateralLength(value: Int): CloseButtonBuilder =
            this.apply { lateralLength(value.toFloat()) }

        /**
         * @param value The width of the margin to apply.
         */
        fun marginWidth(value: Float): CloseButtonBuilder =
            this.apply { this.marginWidth = value }

        /**
         * @param value A click listener for the button.
         */
        fun onClickListener(value: View.OnClickListener): CloseButtonBuilder =
            this.apply { onClickListener = value }

        /**
         * Indicates that the position of the button will be at the bottom left of the container.
         */
        fun positionBottomLeft(): CloseButtonBuilder =
            this.apply { positioning = Position.BOTTOM_LEFT }

        /**
         * Indicates that the position of the button will be at the bottom right of the container.
         */
        fun positionBottomRight(): CloseButtonBuilder =
            this.apply { positioning = Position.BOTTOM_RIGHT }

        /**
         * Indicates that the position of the button will be centered in the container.
         */
        fun positionCentered(): CloseButtonBuilder =
            this.apply { positioning = Position.CENTERED }

        /**
         * Indicates that the position of the button will be at the top left corner of the
         * container.
         */
        fun positionTopLeft(): CloseButtonBuilder =
            this.apply { positioning = Position.TOP_LEFT }

        /**
         * Indicates that the position of the button will be at the top right corner of the
         * container.
         */
        fun positionTopRight(): CloseButtonBuilder =
            this.apply { positioning = Position.TOP_RIGHT }

        /**
         * @param value The width of the relative margin to apply. It's a percentage as
         * value between 0.0 and 1.0.
         */
        fun relativeMarginWidth(value: Double): CloseButtonBuilder =
            this.apply { this.relativeMarginWidth = value }
    }

    /**
     * A helper class used to compose position parameters for a view.
     *
     * @property containerParentViewSize The size of a container parent of [containerViewSize].
     * @property containerViewSize The size of a container to place a view in.
     * @property positioning The current mode of positioning used to build the calculations.
     * @property viewMargin The horizontal and vertical margins of a view.
     * @property viewSize The size of a view in pixels.
     */
    class Composer(
        private var containerParentViewSize: Vector2? = null,
        private var containerViewSize: Vector2? = null,
        private var viewMargin: Vector2? = null,
        private var viewSize: Vector2? = null
    ) {
        /**
         * Defaults to ABSOLUTE through the init block.
         */
        private var positioning: Positioning
        /**
         * This gives the far-edge coordinate that leaves the margin between the view and the
         * container's end, e.g. 0 + 1080 - 96 - 24 = 960.
         */
        private fun calculateMax(offset: Double, container: Double, view: Double, margin: Double) =
            offset + container - view - margin

        private fun calculateMaxXPosition(
            offset: Vector2,
            containerViewSize: Vector2,
            viewSize: Vector2,
            viewMargin: Vector2
        ): Double = calculateMax(offset.x, containerViewSize.x, viewSize.x, viewMargin.x)

        private fun calculateMaxYPosition(
            offset: Vector2,
            containerViewSize: Vector2,
            viewSize: Vector2,
            viewMargin: Vector2
        ): Double = calculateMax(offset.y, containerViewSize.y, viewSize.y, viewMargin.y)

        /**
         * This throws when the container size or view size is unset. A missing margin counts as
         * zero.
         */
        private fun prepareParameters(): PositionParameters {
            val containerSize =
                containerViewSize ?: throw IllegalArgumentException("The container " + "view size can't be null.")
            val vSize =
                viewSize ?: throw IllegalArgumentException("The view size parameter can't be null.")
            // Only ABSOLUTE mode with a known parent size gets an offset. It centres the container
            // within the parent, e.g. parent 1080x2340 and container 1080x2200 give an offset of
            // (0, 70). RELATIVE mode always uses ZERO.
            val offset =
                if (positioning == Positioning.ABSOLUTE && containerParentViewSize != null) containerParentViewSize!!.minus(
                    containerSize
                ) / 2.0 else ZERO
            return PositionParameters(offset, containerSize, vSize, viewMargin ?: ZERO)
        }

        data class PositionParameters(
            val offset: Vector2,
            val containerViewSize: Vector2,
            val viewSize: Vector2,
            val viewMargin: Vector2
        )

        /**
         * @param value The size of a parent for the container of the view.
         */
        fun containerParentViewSize(value: Vector2): Composer =
            this.apply { containerParentViewSize = value }

        /**
         * @param value The size of the container of the view.
         */
        fun containerViewSize(value: Vector2): Composer =
            this.apply { containerViewSize = value }

        /**
         * @return The position for the bottom left corner.
         */
        fun positionBottomLeft(): Vector2 {
            // The left edge sits one margin in from the offset, and the top is the bottom-most
            // position that keeps the margin.
            val parameters = prepareParameters()
            val xPosition: Double = parameters.offset.x + parameters.viewMargin.x
            val yPosition = calculateMaxYPosition(
                parameters.offset,
                parameters.containerViewSize,
                parameters.viewSize,
                parameters.viewMargin
            )
            return Vector2(xPosition, yPosition)
        }

        /**
         * @return The position for the bottom right corner.
         */
        fun positionBottomRight(): Vector2 {
            // Both axes use the far-edge formula, so the margin separates the view from the right
            // and bottom edges.
            val parameters = prepareParameters()
            val xPosition = calculateMaxXPosition(
                parameters.offset,
                parameters.containerViewSize,
                parameters.viewSize,
                parameters.viewMargin
            )
            val yPosition = calculateMaxYPosition(
                parameters.offset,
                parameters.containerViewSize,
                parameters.viewSize,
                parameters.viewMargin
            )
            return Vector2(xPosition, yPosition)
        }

        /**
         * @return The position of the container center.
         */
        fun positionCentered(): Vector2 {
            val parameters = prepareParameters()
            // Centring ignores the margin: half the free space on each axis, plus the offset.
            return parameters.offset + (parameters.containerViewSize - parameters.viewSize) / 2.0
        }

        /**
         * @return The position for the top left corner.
         */
        fun positionTopLeft(): Vector2 {
            val parameters = prepareParameters()
            // The near corner is the offset pushed in by the margin on each axis.
            return parameters.offset + parameters.viewMargin
        }

        /**
         * @return The position for the top right corner.
         */
        fun positionTopRight(): Vector2 {
            val parameters = prepareParameters()
            val xPosition = calculateMaxXPosition(
                parameters.offset,
                parameters.containerViewSize,
                parameters.viewSize,
                parameters.viewMargin
            )
            // The top edge gets the margin, while x is pushed to the right edge.
            val yPosition = parameters.offset.y + parameters.viewMargin.y
            return Vector2(xPosition, yPosition)
        }

        /**
         * Will consider absolute positions.
         */
        fun positioningAbsolute(): Composer = this.apply {
            // This call only validates, and its result is discarded. It runs before the mode
            // changes, so a missing size fails here and not later in a position call.
            prepareParameters()
            this.positioning = Positioning.ABSOLUTE
        }

        /**
         * Will consider relative positions.
         */
        fun positioningRelative(): Composer = this.apply {
            // Same validation as positioningAbsolute. Afterwards the offset is always ZERO.
            prepareParameters()
            this.positioning = Positioning.RELATIVE
        }

        /**
         * @param value The margin of the container view in pixels.
         */
        fun viewMargin(value: Vector2?): Composer = this.apply { this.viewMargin = value }

        /**
         * @param value The size of the view in pixels.
         */
        fun viewSize(value: Vector2): Composer = this.apply { this.viewSize = value }

        /**
         * The mode must be set before any prepareParameters call, which reads it.
         */
        init {
            positioning = Positioning.ABSOLUTE
        }
    }

}
