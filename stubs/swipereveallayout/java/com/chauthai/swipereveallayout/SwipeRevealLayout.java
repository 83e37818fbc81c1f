/*
 * Stand-in for the SwipeRevealLayout widget (com.chauthai.swipereveallayout), written from the app's
 * calls: a row that the user drags sideways to reveal the view behind it.
 * Children: the first child is the view revealed behind; the last child is the main view, which
 * slides. With DRAG_EDGE_RIGHT (the default, or app:dragEdge="right" in XML) the main view slides
 * left and the revealed view sits at the right edge; with DRAG_EDGE_LEFT it is the mirror image.
 */
package com.chauthai.swipereveallayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Moves the main view by translationX, animated by a ValueAnimator, and on release opens or closes
 * only by whether the view passed half of the open offset, with no regard to fling speed, which
 * the library also weighs. Only the left and right edges exist here, while the library also offers
 * top and bottom.
 */
public class SwipeRevealLayout extends FrameLayout {
    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;

    private static final long ANIMATION_MS = 200;

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        /** slideOffset: 0 closed .. 1 fully open. */
        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    /** Told of every change between open and closed; set by ViewBinderHelper. */
    interface StateHook {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private int dragEdge = DRAG_EDGE_RIGHT;
    private boolean lockDrag;
    private boolean opened;
    private SwipeListener swipeListener;
    StateHook stateHook;

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // The attribute is matched by name in any namespace; "top" or "bottom", which the
                // library accepts, fall back to the right edge here.
                if ("dragEdge".equals(attrs.getAttributeName(i))) {
                    String value = attrs.getAttributeValue(i);
                    dragEdge = "left".equals(value) || String.valueOf(DRAG_EDGE_LEFT).equals(value)
                            ? DRAG_EDGE_LEFT : DRAG_EDGE_RIGHT;
                }
            }
        }
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
        placeRevealedView();
        setOffset(opened ? openOffset() : 0f);
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean isClosed() {
        return !opened;
    }

    public void close(boolean animation) {
        settle(false, animation);
    }

    /** Opens the row; used by ViewBinderHelper to restore a row's state. */
    void open(boolean animation) {
        settle(true, animation);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        placeRevealedView();
        super.onLayout(changed, left, top, right, bottom);
        View main = mainView();
        if (main != null) {
            main.setTranslationX(opened && !dragging && animator == null ? openOffset() : main.getTranslationX());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null || revealedView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                dragging = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null || revealedView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                setOffset(clamp(startOffset + ev.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                float open = openOffset();
                settle(open != 0 && mainView().getTranslationX() / open > 0.5f, true);
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        if (animator != null) {
            animator.cancel();
        }
        downX = ev.getX();
        downY = ev.getY();
        View main = mainView();
        startOffset = main == null ? 0f : main.getTranslationX();
        dragging = false;
    }

    private void settle(boolean open, boolean animation) {
        View main = mainView();
        float target = open ? openOffset() : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animation || main == null || !isLaidOut() || main.getTranslationX() == target) {
            setOffset(target);
            setOpened(open);
            return;
        }
        ValueAnimator anim = ValueAnimator.ofFloat(main.getTranslationX(), target);
        anim.setDuration(ANIMATION_MS);
        anim.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (animator == a) {
                    animator = null;
                }
                if (!cancelled) {
                    setOpened(open);
                }
            }
        });
        animator = anim;
        anim.start();
    }

    private void setOpened(boolean open) {
        if (opened == open) {
            return;
        }
        opened = open;
        if (stateHook != null) {
            stateHook.onStateChanged(this, open);
        }
        if (swipeListener != null) {
            if (open) {
                swipeListener.onOpened(this);
            } else {
                swipeListener.onClosed(this);
            }
        }
    }

    private void setOffset(float offset) {
        View main = mainView();
        if (main == null) {
            return;
        }
        main.setTranslationX(offset);
        float open = openOffset();
        if (swipeListener != null && open != 0) {
            swipeListener.onSlide(this, offset / open);
        }
    }

    private float clamp(float offset) {
        float open = openOffset();
        return open < 0 ? Math.max(open, Math.min(0f, offset)) : Math.min(open, Math.max(0f, offset));
    }

    /** The main view's offset when fully open: the revealed view's width, towards the far edge. */
    private float openOffset() {
        View revealed = revealedView();
        int width = revealed == null ? 0 : revealed.getWidth();
        return dragEdge == DRAG_EDGE_RIGHT ? -width : width;
    }

    private void placeRevealedView() {
        View revealed = revealedView();
        if (revealed != null && revealed.getLayoutParams() instanceof LayoutParams) {
            LayoutParams lp = (LayoutParams) revealed.getLayoutParams();
            int gravity = (dragEdge == DRAG_EDGE_RIGHT ? Gravity.END : Gravity.START)
                    | (lp.gravity == -1 ? Gravity.TOP : lp.gravity & Gravity.VERTICAL_GRAVITY_MASK);
            if (lp.gravity != gravity) {
                lp.gravity = gravity;
                revealed.setLayoutParams(lp);
            }
        }
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View revealedView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }
}
