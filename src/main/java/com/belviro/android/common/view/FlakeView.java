package com.belviro.android.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Gold coins falling from the top (points won): each coin falls at its own speed, spinning;
 * when the last one has left the view the listener hears animEnd.
 */
public class FlakeView extends View {

    public interface AnimEndListener {
        void animEnd();
    }

    private static class Flake {
        float x, y, speed, rotation, rotationSpeed, size;
    }

    private final List<Flake> flakes = new ArrayList<>();
    private final Random random = new Random();
    private final Paint coinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    private long prevTime;
    private int pendingFlakes;
    private boolean ended;
    private AnimEndListener animEndListener;

    public FlakeView(Context context) {
        super(context);
        coinPaint.setColor(Color.parseColor("#FFC93C"));
        rimPaint.setColor(Color.parseColor("#E8A317"));
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                step();
            }
        });
    }

    public void setAnimEndListener(AnimEndListener listener) {
        animEndListener = listener;
    }

    /**
     * Adds this many coins; they start falling once the view has its size.
     */
    public void addFlakes(int quantity) {
        if (getWidth() == 0) {
            pendingFlakes += quantity;
        } else {
            createFlakes(quantity);
        }
        ended = false;
        if (!animator.isStarted()) {
            prevTime = System.currentTimeMillis();
            animator.start();
        }
    }

    private void createFlakes(int quantity) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < quantity; i++) {
            Flake flake = new Flake();
            flake.size = (16 + random.nextInt(12)) * density;
            flake.x = random.nextFloat() * (getWidth() - flake.size);
            flake.y = -flake.size - random.nextFloat() * getHeight();
            flake.speed = (200 + random.nextInt(300)) * density;
            flake.rotation = random.nextFloat() * 360;
            flake.rotationSpeed = random.nextFloat() * 180 - 90;
            flakes.add(flake);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && pendingFlakes > 0) {
            createFlakes(pendingFlakes);
            pendingFlakes = 0;
        }
    }

    private void step() {
        long now = System.currentTimeMillis();
        float secs = (now - prevTime) / 1000f;
        prevTime = now;
        for (int i = flakes.size() - 1; i >= 0; i--) {
            Flake flake = flakes.get(i);
            flake.y += flake.speed * secs;
            flake.rotation += flake.rotationSpeed * secs;
            if (flake.y > getHeight()) {
                flakes.remove(i);
            }
        }
        invalidate();
        if (flakes.isEmpty() && pendingFlakes == 0 && getWidth() > 0 && !ended) {
            ended = true;
            animator.cancel();
            if (animEndListener != null) {
                animEndListener.animEnd();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Flake flake : flakes) {
            float r = flake.size / 2;
            float cx = flake.x + r;
            float cy = flake.y + r;
            canvas.save();
            canvas.rotate(flake.rotation, cx, cy);
            canvas.scale(1f, 0.8f, cx, cy);
            canvas.drawCircle(cx, cy, r, coinPaint);
            canvas.drawCircle(cx, cy, r * 0.7f, rimPaint);
            canvas.restore();
        }
    }

    public void pause() {
        animator.cancel();
    }

    public void resume() {
        if (!ended && !animator.isStarted()) {
            prevTime = System.currentTimeMillis();
            animator.start();
        }
    }
}
