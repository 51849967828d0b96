package app.layout2;

/**
 * What a view is set to as a cell of its container: its size by percentages or fixed, its padding, margins, place,
 * z-order and effects. A {@link CellHolder} view holds one and answers the container from it.
 */
public class CellValues {
    public float widthPercentage = -1F;
    public float heightPercentage = -1F;
    public int fixedWidth = -1;
    public int fixedHeight = -1;

    public float paddingLeft = 0F;
    public float paddingTop = 0F;
    public float paddingRight = 0F;
    public float paddingBottom = 0F;

    public float marginLeft = 0F;
    public float marginTop = 0F;
    public float marginRight = 0F;
    public float marginBottom = 0F;

    public float fixedMarginLeft = -1F;
    public float fixedMarginTop = -1F;
    public float fixedMarginRight = -1F;
    public float fixedMarginBottom = -1F;

    /** The margins in pixels, worked out by {@link CellHolder#computeMeasuredMargins()}. */
    public int insetLeft = 0;
    public int insetTop = 0;
    public int insetRight = 0;
    public int insetBottom = 0;

    public float aleftPercentage = -1F;
    public float aleftFixed = -1F;
    public float atopPercentage = -1F;
    public float atopFixed = -1F;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public CellElement.PositionType positionType = CellElement.PositionType.DEFAULT;

    public boolean containsAbsolutePositionChildren = false;

    public String componentBackgroundDrawable;
    public String onLoadEffect;
    public String onCallEffect;
    public boolean onLoadEffectExecuted = false;
}
