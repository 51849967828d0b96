package app.layout2;

import android.media.MediaPlayer;
import android.widget.MediaController;
import android.widget.VideoView;

import app.screen.VideoComponent;

/**
 * The view of a video component: plays its source looped or once, starts it when ready if it plays by itself,
 * shows the playback controls when asked and plays without sound when muted. It is sized and placed in its
 * container as a cell.
 */
public class VideoSurface extends VideoView implements CellHolder, MediaPlayer.OnPreparedListener {
    public final VideoComponent owner;
    public Boolean loop = Boolean.FALSE;
    public Boolean autoPlay = Boolean.FALSE;
    public Boolean showControls = Boolean.FALSE;
    public Boolean mute = Boolean.FALSE;

    public final CellValues cell = new CellValues();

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
    public CellValues cell() {
        return cell;
    }
}
