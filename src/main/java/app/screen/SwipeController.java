/*
 * Drags a layout along one axis between configured bounds and snap entries, and animates it to a
 * chosen position. The constructor builds a ServerConfig from the layout's context and the given
 * value. It also installs a SwipeTouchListener, which reads and writes this object's drag offset,
 * directions, velocity tracker and snap flag. navigate and navigateWithText turn a NavTarget into
 * a scaled coordinate and call animateTo. animateTo moves the view and, when the animation ends,
 * may dispatch a label string through the AppController.
 */
package app.screen;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import app.config9.ConfigSource;
import app.screen2.ScreenRecord;
import app.session3.NavigationStack;
import app.ui5.AppController;
import ui.styled.StyledLayout;

import java.util.ArrayList;

public final class SwipeController {
    public final ServerConfig state;
    public final View view;
    public final ConfigSource callback;
    /**
     * Difference between the view's position and the pointer's raw coordinate at the last rebase,
     * so that a move can place the view at raw coordinate plus offset.
     */
    public PointF dragOffset;
    /**
     * Direction of the current drag; it is kept across move events so that small velocities do not
     * flip it.
     */
    public Direction currentDirection;
    /**
     * Fling direction found on the latest move; NONE means release snaps instead of flinging.
     */
    public Direction flingDirection = Direction.NONE;
    public VelocityTracker velocityTracker = null;
    /**
     * True once the view has actually moved during the gesture; release snaps to an entry only
     * when it is set.
     */
    public boolean snapPending = false;

    public SwipeController(StyledLayout layout, String value, ConfigSource callback) {
        this.view = layout;
        this.callback = callback;
        this.state = new ServerConfig(layout.getContext(), value);
        this.currentDirection = Direction.NONE;
        layout.setOnTouchListener(new SwipeTouchListener(this));
    }

    /**
     * Animates over 0.25 s to a target relative to entry index i. START and END use the config's
     * primary and secondary values, PREVIOUS and NEXT use the neighbouring entry, FIRST and LAST
     * use the ends of the list, and any other target does nothing. START and END pass no label, so
     * nothing is dispatched when they finish.
     */
    public final void navigate(NavTarget navTarget, int i) {
        ServerConfig state = this.state;
        if (navTarget == NavTarget.START) {
            animateTo(state.getScaledValue(state.primaryValue), 0.25f, null);
            return;
        }
        if (navTarget == NavTarget.END) {
            animateTo(state.getScaledValue(state.secondaryValue), 0.25f, null);
            return;
        }
        if (navTarget == NavTarget.PREVIOUS) {
            // At the first entry there is no previous entry, so nothing happens; NEXT likewise
            // stops at the last entry.
            if (i > 0) {
                ConfigEntry entry = (ConfigEntry) state.entries.get(i - 1);
                animateTo(entry.getScaledValue(entry.name), 0.25f, entry.label);
                return;
            }
            return;
        }
        if (navTarget == NavTarget.NEXT) {
            if (i < state.entries.size() - 1) {
                ConfigEntry entry2 = (ConfigEntry) state.entries.get(i + 1);
                animateTo(entry2.getScaledValue(entry2.name), 0.25f, entry2.label);
                return;
            }
            return;
        }
        if (navTarget == NavTarget.FIRST) {
            if (state.entries.size() > 0) {
                ConfigEntry entry3 = (ConfigEntry) state.entries.get(0);
                animateTo(entry3.getScaledValue(entry3.name), 0.25f, entry3.label);
                return;
            }
            return;
        }
        if (navTarget == NavTarget.LAST) {
            if (state.entries.size() > 0) {
                ArrayList arrayList = state.entries;
                ConfigEntry entry4 = (ConfigEntry) arrayList.get(arrayList.size() - 1);
                animateTo(entry4.getScaledValue(entry4.name), 0.25f, entry4.label);
                return;
            }
            return;
        }
        if (navTarget == NavTarget.CURRENT) {
            // Unlike the other branches, CURRENT does no range check, so i must be a valid entry
            // index.
            ConfigEntry entry5 = (ConfigEntry) state.entries.get(i);
            animateTo(entry5.getScaledValue(entry5.name), 0.25f, entry5.label);
        }
    }

    /**
     * Fling variant: a shorter 0.15 s animation that dispatches the given string instead of an
     * entry label. It handles only START, END, FIRST and LAST.
     */
    public final void navigateWithText(NavTarget navTarget, String str) {
        ServerConfig state = this.state;
        if (navTarget == NavTarget.START) {
            animateTo(state.getScaledValue(state.primaryValue), 0.15f, str);
            return;
        }
        if (navTarget == NavTarget.END) {
            animateTo(state.getScaledValue(state.secondaryValue), 0.15f, str);
            return;
        }
        if (navTarget == NavTarget.FIRST) {
            if (state.entries.size() > 0) {
                ConfigEntry entry = (ConfigEntry) state.entries.get(0);
                animateTo(entry.getScaledValue(entry.name), 0.15f, str);
                return;
            }
            return;
        }
        if (navTarget == NavTarget.LAST) {
            if (state.entries.size() > 0) {
                ArrayList arrayList = state.entries;
                ConfigEntry entry2 = (ConfigEntry) arrayList.get(arrayList.size() - 1);
                animateTo(entry2.getScaledValue(entry2.name), 0.15f, str);
            }
        }
    }

    /**
     * Rebases the drag so later moves are measured from this touch. On the active axis the offset
     * is view position minus raw pointer coordinate, the other axis keeps the view's position, and
     * any other mode gives zero. Example: view x 100 and raw x 300 give offset -200.
     */
    public final void saveDragOffset(MotionEvent motionEvent) {
        if (this.state.mode == Axis.HORIZONTAL) {
            this.dragOffset = new PointF(this.view.getX() - motionEvent.getRawX(), this.view.getY());
        } else if (this.state.mode == Axis.VERTICAL) {
            this.dragOffset = new PointF(this.view.getX(), this.view.getY() - motionEvent.getRawY());
        } else {
            this.dragOffset = new PointF(0.0f, 0.0f);
        }
    }

    /**
     * f is the target coordinate on the active axis and f2 is the duration in seconds, so 0.25
     * becomes 250 ms.
     */
    public final void animateTo(float f, float f2, final String str) {
        ServerConfig state = this.state;
        String str2 = state.mode == Axis.HORIZONTAL ? "" : "";
        PointF pointF = state.mode == Axis.VERTICAL ? new PointF(this.view.getX(), f) : state.mode == Axis.HORIZONTAL ? new PointF(f, this.view.getY()) : new PointF(0.0f, 0.0f);
        float f3 = pointF.y;
        if (this.state.mode == Axis.HORIZONTAL) {
            f3 = pointF.x;
        }
        ObjectAnimator duration = ObjectAnimator.ofFloat(this.view, str2, new float[]{f3}).setDuration((long) (f2 * 1000.0f));
        duration.addListener(new Animator.AnimatorListener() { // from class: app.screen.SwipeController.1
            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationCancel(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationRepeat(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationStart(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationEnd(Animator animator) {
                ScreenRecord screenRecord = null;
                ConfigSource source = SwipeController.this.callback;
                // A screen record is looked up by name only when a callback exists and reports not
                // enabled. If the callback also reports ready, the current navigation context's
                // name is used instead; otherwise the dispatch carries a null screen.
                if (source != null && !source.isEnabled()) {
                    if (source.isReady()) {
                        source = NavigationStack.currentContext;
                    }
                    screenRecord = ScreenRecord.findScreen(source != null ? source.getName() : null);
                }
                String str3 = str;
                // A null or empty label ends the animation without any dispatch.
                if (str3 == null || str3.isEmpty()) {
                    return;
                }
                AppController.getInstance().dispatch(screenRecord, str, false);
            }
        });
        duration.start();
    }
}
