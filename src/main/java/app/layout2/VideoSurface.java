package app.layout2;

import android.media.MediaPlayer;
import android.widget.MediaController;
import android.widget.VideoView;

import app.screen.VideoComponent;
import app.ui5.BaseScreenActivity;

/**
 * The view of a video component: plays its source looped or once, starts it when ready if it plays by itself,
 * shows the playback controls when asked and plays without sound when muted. It is sized and placed in its
 * container as a cell.
 */
public class VideoSurface extends VideoView implements CellElement, MediaPlayer.OnPreparedListener {
    public final VideoComponent owner;
    public Boolean loop = Boolean.FALSE;
    public Boolean autoPlay = Boolean.FALSE;
    public Boolean showControls = Boolean.FALSE;
    public Boolean mute = Boolean.FALSE;

    public float widthPercentage = -1F;
    public float heightPercentage = -1F;
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public float marginLeft = 0F;
    public float marginTop = 0F;
    public float marginRight = 0F;
    public float marginBottom = 0F;
    public float fixedMarginLeft = -1F;
    public float fixedMarginTop = -1F;
    public float fixedMarginRight = -1F;
    public float fixedMarginBottom = -1F;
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
    public String componentBackgroundDrawable;
    public String onLoadEffect;
    public String onCallEffect;
    public boolean onLoadEffectExecuted = false;

    public VideoSurface(VideoComponent owner) {
        super(owner.document);
        this.owner = owner;
        setOnPreparedListener(this);
    }

    public void setLoop(Boolean loop) {
        this.loop = loop;
    }

    public Boolean getLoop() {
        return loop;
    }

    public void setAutoPlay(Boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public Boolean getAutoPlay() {
        return autoPlay;
    }

    public void setShowControls(Boolean showControls) {
        this.showControls = showControls;
        if (Boolean.TRUE.equals(showControls)) {
            MediaController controller = new MediaController(getContext());
            controller.setAnchorView(this);
            setMediaController(controller);
        } else {
            setMediaController(null);
        }
    }

    public Boolean getShowControls() {
        return showControls;
    }

    public void setMute(Boolean mute) {
        this.mute = mute;
    }

    public Boolean getMute() {
        return mute;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.setLooping(Boolean.TRUE.equals(loop));
        if (Boolean.TRUE.equals(mute)) {
            player.setVolume(0F, 0F);
        }
        if (Boolean.TRUE.equals(autoPlay)) {
            start();
        }
    }

    @Override
    public int getMeasuredTopMargin() {
        return insetTop;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return insetBottom;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return insetLeft;
    }

    @Override
    public int getMeasuredRightMargin() {
        return insetRight;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public CellElement.PositionType getPositionType() {
        return positionType;
    }

    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {
        if (backgroundColor != null) {
            setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
        componentBackgroundDrawable = drawable;
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public void setMarginValues(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        marginLeft = leftMargin;
        marginTop = topMargin;
        marginRight = rightMargin;
        marginBottom = bottomMargin;
    }

    @Override
    public void setFixedMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        fixedMarginLeft = leftMargin;
        fixedMarginTop = topMargin;
        fixedMarginRight = rightMargin;
        fixedMarginBottom = bottomMargin;
    }

    @Override
    public void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed,
            int zIndex, CellElement.PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public void computeMeasuredMargins() {
        insetLeft = fixedMarginLeft == -1F ? BaseScreenActivity.dpToPixels(marginLeft) : (int) (fixedMarginLeft + 0.5F);
        insetTop = fixedMarginTop == -1F ? BaseScreenActivity.dpToPixels(marginTop) : (int) (fixedMarginTop + 0.5F);
        insetRight = fixedMarginRight == -1F ? BaseScreenActivity.dpToPixels(marginRight)
                : (int) (fixedMarginRight + 0.5F);
        insetBottom = fixedMarginBottom == -1F ? BaseScreenActivity.dpToPixels(marginBottom)
                : (int) (fixedMarginBottom + 0.5F);
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }
}
