/*
 * Draws a captcha image: a background and border, rounded or square, then each character of the
 * captcha text in its own random colour, skew and vertical jitter. Styling comes from XML
 * attributes read once by initAttributes, which every constructor calls, and that method also
 * builds the paints reused by onDraw. setCaptchaText is the entry point for new text from any
 * thread, and each call leads to a redraw. Positions, skew and colours all come from the one
 * shared Random, so every redraw gives a different layout of the same text.
 */
package com.soltatra.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.soltatra.base.R;

import java.util.Random;

public class CaptchaView extends View {

    /**
     * Created once in initAttributes; onDraw sets the background and border colours and the border
     * stroke width on every pass, and sets the text paint's colour and skew once per character.
     */
    public Paint textPaint, linePaint, dotPaint, backgroundPaint, borderPaint;
    // 使用volatile优化内存可见性
    public volatile String captchaText = "";
    public int backgroundColor = Color.WHITE;
    public int textSize = 50;
    public int lineCount = 3;
    public int dotCount = 10;
    public float textSkewX = 0f;
    public boolean evenlyDistributed = true;
    public int paddingVertical = 10;
    public int borderColor = Color.BLACK;
    public int borderWidth = 5;
    public boolean roundCorner = true;
    public int cornerRadius = 20;
    public int interferenceStyle = 0;
    public int lineColor = Color.RED;
    public int dotColor = Color.BLUE;
    public float dotSize = 10f;
    /**
     * Used for colours, skew, horizontal placement and vertical jitter, so no two draws of the
     * same text look alike.
     */
    public Random random = new Random();

    /**
     * On the main thread the text is stored at once and a redraw is requested; null becomes the
     * empty string, which draws only the background and border.
     */
    public void setCaptchaText(final String text) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            this.captchaText = text != null ? text : ""; // 防止null
            postInvalidate();
        } else {
            // Off the main thread the call is posted to the view's queue and runs again on the
            // main looper, where it takes the first branch.
            post(() -> postCaptchaText(text));
        }
    }

    private void postCaptchaText(final String text) {
        setCaptchaText(text);
    }

    public CaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    /**
     * Called from every constructor; attrs may be null (code-only construction), in which case the
     * field defaults stay in force and only the paints are built.
     */
    public final void initAttributes(AttributeSet attrs) {
        // Forces this view to render in a software layer instead of a hardware-accelerated one.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CaptchaView);
            // Returns null when the attribute is absent; onDraw maps a null text to empty.
            captchaText = a.getString(R.styleable.CaptchaView_cv_captchaText);
            backgroundColor = a.getColor(R.styleable.CaptchaView_cv_backgroundColor, Color.WHITE);
            textSize = a.getDimensionPixelSize(R.styleable.CaptchaView_cv_textSize, 50);
            lineCount = a.getInt(R.styleable.CaptchaView_cv_lineCount, 3);
            dotCount = a.getInt(R.styleable.CaptchaView_cv_dotCount, 10);
            textSkewX = a.getFloat(R.styleable.CaptchaView_cv_textSkewX, 0f);
            evenlyDistributed = a.getBoolean(R.styleable.CaptchaView_cv_evenlyDistributed, true);
            paddingVertical = a.getDimensionPixelSize(R.styleable.CaptchaView_cv_paddingVertical, 10);
            borderColor = a.getColor(R.styleable.CaptchaView_cv_borderColor, Color.BLACK);
            borderWidth = a.getDimensionPixelSize(R.styleable.CaptchaView_cv_borderWidth, 5);
            roundCorner = a.getBoolean(R.styleable.CaptchaView_cv_roundCorner, true);
            cornerRadius = a.getDimensionPixelSize(R.styleable.CaptchaView_cv_cornerRadius, 20);
            interferenceStyle = a.getInt(R.styleable.CaptchaView_cv_interferenceStyle, 0);
            lineColor = a.getColor(R.styleable.CaptchaView_cv_lineColor, Color.RED);
            dotColor = a.getColor(R.styleable.CaptchaView_cv_dotColor, Color.BLUE);
            dotSize = a.getDimension(R.styleable.CaptchaView_cv_dotSize, 10f);
            a.recycle();
        }

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // The size is applied again in onDraw, so a later change to textSize takes effect on the
        // next draw.
        textPaint.setTextSize(textSize);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(lineColor);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(dotColor);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public CaptchaView(Context context) {
        super(context);
        initAttributes(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fallback size when the parent gives no constraint, and also the smallest size allowed.
        int width = 300; // default width
        int height = 100; // default height

        int measuredWidth = View.resolveSize(width, widthMeasureSpec);
        int measuredHeight = View.resolveSize(height, heightMeasureSpec);

        // Taking the maximum means the view never measures below 300x100, even when the parent
        // asks for an exact smaller size; for example, an exact width of 200 is measured as 300.
        setMeasuredDimension(Math.max(measuredWidth, width), Math.max(measuredHeight, height));
    }

    /**
     * 生成与背景色高对比度的随机颜色
     */
    public final int randomContrastColor() {
        // Picks random RGB values until at least one channel differs from the matching background
        // channel by 100 or more. On a white background (255,255,255), a colour is accepted only
        // if some channel is 155 or lower.
        int bgR = Color.red(backgroundColor);
        int bgG = Color.green(backgroundColor);
        int bgB = Color.blue(backgroundColor);

        int r, g, b;
        do {
            r = random.nextInt(256);
            g = random.nextInt(256);
            b = random.nextInt(256);
        } while (Math.abs(r - bgR) < 100 && Math.abs(g - bgG) < 100 && Math.abs(b - bgB) < 100);

        return Color.rgb(r, g, b);
    }

    public CaptchaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            // Draws the background and border first, then the characters on top; a problem found
            // at any step ends the pass early with whatever has been drawn so far.
            super.onDraw(canvas);

            // 参数合法性检查
            if (textPaint == null || Float.isNaN(textSkewX) || textSize <= 0 ||
                    getWidth() <= 0 || getHeight() <= 0) {
                return;
            }

            // 绘制背景
            backgroundPaint.setColor(backgroundColor);
            RectF backgroundRect = new RectF(0, 0, getWidth(), getHeight());
            if (roundCorner) {
                canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
            } else {
                canvas.drawRect(backgroundRect, backgroundPaint);
            }

            // 绘制边框
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            if (roundCorner) {
                canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, borderPaint);
            } else {
                canvas.drawRect(backgroundRect, borderPaint);
            }

            // 检查空间是否足够
            if (getHeight() <= paddingVertical * 2 + borderWidth ||
                    getWidth() <= paddingVertical * 2 + borderWidth) {
                return;
            }

            String text = captchaText != null ? captchaText : "";
            int length = text.length();

            if (length > 0) {
                textPaint.setTextSize(textSize);

                // 垂直居中
                final float yPos = (getHeight() - (textPaint.descent() + textPaint.ascent())) / 2f;
                final float availableWidth = getWidth() - (borderWidth + paddingVertical) * 2;
                // Each character gets an equal slot. For example, width 300, border 5 and padding
                // 10 give 270 available pixels, so 4 characters get slots of 67.5 each.
                final float fixedWidth = availableWidth / length;

                for (int i = 0; i < length; i++) {
                    final char ch = text.charAt(i);

                    // 随机颜色
                    textPaint.setColor(randomContrastColor());

                    // 倾斜角
                    float skew = (random.nextBoolean() ? 1 : -1) * random.nextFloat() * textSkewX;
                    textPaint.setTextSkewX(skew);

                    // 测量字符宽度
                    final float charWidth = textPaint.measureText(String.valueOf(ch));
                    final float xPos;

                    // 横向位置计算
                    if (evenlyDistributed) {
                        // The character is centred in its slot. Continuing the example, character
                        // 1 with width 27.5 gets x = 10 + 5 + 67.5 + 20 = 102.5.
                        xPos = paddingVertical + borderWidth + i * fixedWidth + (fixedWidth - charWidth) / 2;
                    } else {
                        // In random mode each character lands anywhere across the whole available
                        // width, so characters can overlap or appear out of order.
                        float remainingSpace = availableWidth - charWidth;
                        if (remainingSpace > 0) {
                            xPos = paddingVertical + borderWidth + random.nextFloat() * remainingSpace;
                        } else {
                            xPos = paddingVertical + borderWidth;
                        }
                    }

                    // 垂直抖动
                    final float verticalOffset = paddingVertical > 0 ? random.nextInt(paddingVertical) - paddingVertical / 2f : 0;
                    final float yFinalPos = yPos + verticalOffset;

                    // 坐标安全检查
                    if (Float.isNaN(xPos) || Float.isInfinite(xPos) || Float.isNaN(yFinalPos) || Float.isInfinite(yFinalPos)) {
                        continue;
                    }

                    // 避免文字超出边框
                    float textBottom = yFinalPos + textPaint.descent();
                    float textTop = yFinalPos + textPaint.ascent();
                    // A character whose jittered glyph box would cross the top or bottom border is
                    // skipped rather than clipped, so some characters may not be drawn.
                    if (textBottom > getHeight() - borderWidth || textTop < borderWidth) {
                        continue;
                    }

                    // 绘制字符
                    try {
                        canvas.drawText(String.valueOf(ch), xPos, yFinalPos, textPaint);
                    } catch (Exception e) {
                        // 忽略绘制异常
                        new StringBuilder().append("绘制字符失败: ").append(e.getMessage());
                    }
                }
            }

        } catch (Exception e) {
            // 异常捕获
            new StringBuilder().append("Draw error: ").append(e.getMessage());
        }
    }

}
