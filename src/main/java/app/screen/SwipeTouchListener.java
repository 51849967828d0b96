/*
 * Turns raw touch events into dragging, snapping and flinging of the SwipeController's view. A
 * press rebases the drag offset and starts velocity tracking. Each move records any fling
 * direction, works out the drag direction and new position, and moves the view only while its edge
 * stays within bounds and the finger stays near it. On release, a fling navigates to the primary
 * or secondary target; otherwise a dragged view snaps to a reachable entry. All gesture state
 * lives on the controller.
 */
package app.screen;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final SwipeController controller;

    public SwipeTouchListener(SwipeController swipeController) {
        this.controller = swipeController;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        View swipeView = controller.view;
        ServerConfig state = controller.state;
        // getAction() is compared with the MotionEvent codes 0 down, 1 up, 2 move and 3 cancel;
        // any other code returns false and is left unhandled.
        int action = event.getAction();
        float edgePosition = 0.0f;
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            return false;
                        }
                        // Cancel only releases the tracker, and the view stays where the drag left
                        // it.
                        VelocityTracker velocityTracker = controller.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            controller.velocityTracker = null;
                        }
                    } else {
                        VelocityTracker tracker = controller.velocityTracker;
                        tracker.addMovement(event);
                        // Units of 1000 give velocities in pixels per second, which is the unit of
                        // the ±1000 fling thresholds below.
                        controller.velocityTracker.computeCurrentVelocity(1000);
                        PointF offsetNewVec = new PointF(
                                controller.velocityTracker.getXVelocity(event.getPointerId(event.getActionIndex())),
                                controller.velocityTracker.getYVelocity(event.getPointerId(event.getActionIndex())));
                        SwipeController otherController = this.controller;
                        Direction coinDirection = Direction.NONE;

                        ConfigStatus offsetX = state.status;
                        if (state.mode == Axis.HORIZONTAL) {
                            float fVelocity = offsetNewVec.x;
                            // A fast swipe toward the start (left or up) counts as a fling only if
                            // a primary target or suffix is configured, and toward the end only if
                            // a secondary one is. Speeds within ±1000 px/s leave NONE. Example: x
                            // velocity -1500, with primaryType NONE and no primarySuffix, gives
                            // NONE.
                            if (fVelocity < -1000.0f) {
                                coinDirection = (state.primaryType == NavTarget.NONE && state.primarySuffix == null) ?
                                        Direction.NONE :Direction.LEFT;
                            } else if (fVelocity > 1000.0f) {
                                coinDirection = (state.secondaryType == NavTarget.NONE && state.secondarySuffix == null) ?
                                        Direction.NONE :  Direction.RIGHT;
                            }
                        } else if (state.mode == Axis.VERTICAL) {
                            float fVelocity2 = offsetNewVec.y;
                            if (fVelocity2 < -1000.0f) {
                                coinDirection = (state.primaryType == NavTarget.NONE && state.primarySuffix == null) ?
                                        Direction.NONE : Direction.UP;
                            } else if (fVelocity2 > 1000.0f) {
                                coinDirection = (state.secondaryType == NavTarget.NONE && state.secondarySuffix == null) ?
                                        Direction.NONE  : Direction.DOWN;
                            }
                        }
                        // This is overwritten on every move, so only the velocity at the last move
                        // before release decides whether release flings.
                        otherController.flingDirection = coinDirection;


                        PointF newVector = new PointF(event.getRawX(), event.getRawY());
                        PointF vector = new PointF(0.0f, 0.0f);
                        PointF offsetVector = new PointF(event.getRawX(), event.getRawY());
                        Direction otherNewDirection = Direction.NONE;

                        // The parent's global rect shifts the parent-relative target into screen
                        // coordinates for comparison with the scaled bounds. Without a View parent
                        // the rect stays empty and adds 0.
                        Rect parentRectToUse2 = new Rect();
                        if (swipeView.getParent() instanceof View) {
                            ((View) swipeView.getParent()).getGlobalVisibleRect(parentRectToUse2);
                        }

                        Axis mode = state.mode;
                        if (mode == Axis.HORIZONTAL) {
                            Rect viewRect = new Rect();
                            swipeView.getGlobalVisibleRect(viewRect);
                            // Once a drag direction is set, it changes only at a velocity beyond 25 either way
                            float threshold = controller.currentDirection != Direction.NONE ? 25.0f : 0.0f;
                            otherNewDirection = offsetNewVec.x > threshold ? Direction.RIGHT : (offsetNewVec.x < -threshold ?  Direction.LEFT : controller.currentDirection);
                            // The new position is the saved offset plus the raw pointer
                            // coordinate, so the view follows the finger: offset -200 and raw x
                            // 340 put the view at x 140.
                            PointF pointF = new PointF(controller.dragOffset.x + offsetVector.x, controller.dragOffset.y);
                            vector = pointF;
                            edgePosition = pointF.x + ((float) parentRectToUse2.left);
                        } else if (mode == Axis.VERTICAL) {
                            Rect viewRect2 = new Rect();
                            swipeView.getGlobalVisibleRect(viewRect2);
                            float threshold = controller.currentDirection != Direction.NONE ? 25.0f : 0.0f;
                            otherNewDirection = offsetNewVec.y > threshold ? Direction.DOWN : (offsetNewVec.y < -threshold ? Direction.UP : controller.currentDirection);
                            PointF pointF2 = new PointF(controller.dragOffset.x, controller.dragOffset.y + offsetVector.y);
                            vector = pointF2;
                            edgePosition = pointF2.y + ((float) parentRectToUse2.top);
                        }
                        // With TOP or LEFT status the leading edge is checked. A move goes ahead
                        // only when RIGHT or DOWN keeps that edge at or below the secondary bound,
                        // or LEFT or UP keeps it at or above the primary bound. Otherwise the
                        // offset is rebased and the view stays put, so turning back moves it from
                        // where it stopped without a jump. Example: with secondary bound 800 and
                        // moving RIGHT, edge 790 moves and 810 does not.
                        if (offsetX == ConfigStatus.TOP || offsetX == ConfigStatus.LEFT) {
                            if ((otherNewDirection != Direction.RIGHT || !(edgePosition <= state.getScaledValue(state.secondaryValue))) && ((otherNewDirection != Direction.LEFT || !(edgePosition >= state.getScaledValue(state.primaryValue))) && ((otherNewDirection != Direction.DOWN || !(edgePosition <= state.getScaledValue(state.secondaryValue))) && (otherNewDirection != Direction.UP || !(edgePosition >= state.getScaledValue(state.primaryValue)))))) {
                                controller.saveDragOffset(event);
                                controller.currentDirection = otherNewDirection;
                                return true;
                            }
                        } else if (offsetX == ConfigStatus.BOTTOM || offsetX == ConfigStatus.RIGHT) {
                            // BOTTOM and RIGHT statuses compare the trailing edge instead, by
                            // adding the view's height for BOTTOM or its width for RIGHT.
                            if (offsetX == ConfigStatus.BOTTOM) {
                                edgePosition += (float) swipeView.getHeight();
                            } else if (offsetX == ConfigStatus.RIGHT) {
                                edgePosition += (float) swipeView.getWidth();
                            }
                            if ((otherNewDirection != Direction.RIGHT || !(edgePosition <= state.getScaledValue(state.secondaryValue))) && ((otherNewDirection != Direction.LEFT || !(edgePosition >= state.getScaledValue(state.primaryValue))) && ((otherNewDirection != Direction.DOWN || !(edgePosition <= state.getScaledValue(state.secondaryValue))) && (otherNewDirection != Direction.UP || !(edgePosition >= state.getScaledValue(state.primaryValue)))))) {
                                controller.saveDragOffset(event);
                                controller.currentDirection = otherNewDirection;
                                return true;
                            }
                        } else {
                            // Any other status has no bounds, so dragging never moves the view;
                            // only the offset and direction are updated.
                            controller.saveDragOffset(event);
                            controller.currentDirection = otherNewDirection;
                            return true;
                        }
                        Rect viewRect3 = new Rect();
                        swipeView.getGlobalVisibleRect(viewRect3);
                        // The finger must also stay within 25 px of the view's global rect on the
                        // sides across the drag and on the side it moves away from. For UP the
                        // pointer may be anywhere above the view, but not more than 25 px below
                        // its bottom or beyond its left and right edges. Otherwise the offset is
                        // rebased and the view stays.
                        if (otherNewDirection == Direction.UP) {
                            if (newVector.x >= ((float) (viewRect3.left) - 25.0f) && newVector.x <= ((float) (viewRect3.right) + 25.0f) && newVector.y <= ((float) (viewRect3.bottom) + 25.0f)) {
                                // A zero-duration animation jumps the view to the target at once,
                                // and snapPending tells release to snap.
                                view.animate().x(vector.x).y(vector.y).setDuration(0).start();
                                controller.snapPending = true;
                            } else {
                                controller.saveDragOffset(event);
                            }
                        } else if (otherNewDirection == Direction.DOWN) {
                            if (newVector.x >= ((float) (viewRect3.left) - 25.0f) && newVector.x <= ((float) (viewRect3.right) + 25.0f) && newVector.y >= ((float) (viewRect3.top) - 25.0f)) {
                                view.animate().x(vector.x).y(vector.y).setDuration(0).start();
                                controller.snapPending = true;
                            } else {
                                controller.saveDragOffset(event);
                            }
                        } else if (otherNewDirection == Direction.RIGHT) {
                            if (newVector.x >= ((float) (viewRect3.left) - 25.0f) && newVector.y >= ((float) (viewRect3.top) - 25.0f) && newVector.y <= ((float) (viewRect3.bottom) + 25.0f)) {
                                view.animate().x(vector.x).y(vector.y).setDuration(0).start();
                                controller.snapPending = true;
                            } else {
                                controller.saveDragOffset(event);
                            }
                        } else if (otherNewDirection == Direction.LEFT && newVector.x <= ((float) (viewRect3.right) + 25.0f) && newVector.y >= ((float) (viewRect3.top) - 25.0f) && newVector.y <= ((float) (viewRect3.bottom) + 25.0f)) {
                            view.animate().x(vector.x).y(vector.y).setDuration(0).start();
                            controller.snapPending = true;
                        } else {
                            controller.saveDragOffset(event);
                        }
                        controller.currentDirection = otherNewDirection;
                        return true;
                    }
                } else {
                    // Release frees the tracker first, then flings if the last move detected a
                    // fling, and otherwise tries to snap.
                    VelocityTracker tracker3 = controller.velocityTracker;
                    if (tracker3 != null) {
                        tracker3.recycle();
                        controller.velocityTracker = null;
                    }
                    Direction fDirection = controller.flingDirection;
                    if (fDirection == Direction.NONE) {
                        // Snapping happens only if the view was actually dragged and a direction
                        // is known; otherwise release does nothing more.
                        if (controller.snapPending && controller.currentDirection != Direction.NONE) {
                            // DOWN and RIGHT scan the entries from the first and UP and LEFT from
                            // the last, so the scan follows the drag; a scan that runs off the
                            // list snaps nowhere.
                            int index = 0;
                            int iSize = state.entries.size();
                            if (controller.currentDirection == Direction.UP || controller.currentDirection == Direction.LEFT) {
                                index = iSize - 1;
                            }
                            // Walk the entries in drag direction until one is in reach or passed
                            while (true) {
                                if (index < 0 || index >= iSize) {
                                    break;
                                }
                                Rect viewRect4 = new Rect();
                                swipeView.getGlobalVisibleRect(viewRect4);
                                ConfigEntry sectionEntry = (ConfigEntry) state.entries.get(index);
                                float limit = sectionEntry.getScaledValue(sectionEntry.name);
                                float config = sectionEntry.getScaledValue(sectionEntry.value);
                                // The compared coordinate is the view's global edge named by
                                // status; any other status uses 0.
                                float coord = state.status == ConfigStatus.TOP ? (float) (viewRect4.top) : state.status == ConfigStatus.BOTTOM ? (float) (viewRect4.bottom) : state.status == ConfigStatus.LEFT ? (float) (viewRect4.left) : state.status == ConfigStatus.RIGHT ? (float) (viewRect4.right) : 0.0f;
                                // Each entry snaps within a window of its scaled value around its
                                // scaled name. Example: moving DOWN with entries at 200 and 500,
                                // each with window 30, and the edge at 350. Entry 0 is not within
                                // 170..230 and 350 is not below 200, so the scan goes on. Entry 1
                                // is not within 470..530, but 350 is below 500, so navigate runs
                                // with entry 1's primaryType and index 1.
                                if (coord >= limit - config && coord <= config + limit) {
                                    controller.animateTo(limit, 0.25f, sectionEntry.label);
                                    break;
                                }
                                if (controller.currentDirection != Direction.DOWN && controller.currentDirection != Direction.RIGHT) {
                                    // When moving UP or LEFT, the first entry from the end whose
                                    // position lies below the edge hands the move to that entry's
                                    // secondaryType.
                                    if ((controller.currentDirection == Direction.UP || controller.currentDirection == Direction.LEFT) && coord > sectionEntry.getScaledValue(sectionEntry.name)) {
                                        controller.navigate(sectionEntry.secondaryType, index);
                                        break;
                                    }
                                } else if (coord < sectionEntry.getScaledValue(sectionEntry.name)) {
                                    controller.navigate(sectionEntry.primaryType, index);
                                    break;
                                }
                                if (controller.currentDirection != Direction.UP && controller.currentDirection != Direction.LEFT) {
                                    index++;
                                } else {
                                    index--;
                                }
                            }
                        }
                        return true;
                    }
                    // A fling toward the start uses the config's primary target and suffix, and a
                    // fling toward the end uses the secondary ones. navigateWithText dispatches
                    // the suffix when its animation ends.
                    if (fDirection == Direction.UP) {
                        controller.navigateWithText(state.primaryType, state.primarySuffix);
                    } else if (fDirection == Direction.DOWN) {
                        controller.navigateWithText(state.secondaryType, state.secondarySuffix);
                    } else if (fDirection == Direction.LEFT) {
                        controller.navigateWithText(state.primaryType, state.primarySuffix);
                    } else if (fDirection == Direction.RIGHT) {
                        controller.navigateWithText(state.secondaryType, state.secondarySuffix);
                    }
                }
                return true;
            }
        // Press: rebase the offset to this touch, reuse or obtain the tracker, and clear the
        // previous gesture's flags, so any fling or snap comes only from this gesture.
        controller.saveDragOffset(event);
        VelocityTracker ventVelocityTracker = controller.velocityTracker;
        if (ventVelocityTracker == null) {
            controller.velocityTracker = VelocityTracker.obtain();
        } else {
            ventVelocityTracker.clear();
        }
        controller.velocityTracker.addMovement(event);
        controller.snapPending = false;
        controller.flingDirection = Direction.NONE;
        return true;
    }


}
