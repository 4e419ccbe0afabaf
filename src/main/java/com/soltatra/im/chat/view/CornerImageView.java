/*
 * Image view that rounds its corners, or shows as a circle, by painting a mask colour over
 * everything outside a shape path, with an optional border stroke. The constructor reads the
 * attributes and builds the radii array and the border paint. onSizeChanged then recomputes the
 * inset border rectangle and the shape path from the new size. onDraw draws the image first, then
 * the border, then the mask. The corner setters rebuild the radii and path and then redraw; before
 * the first layout the path is built for a zero size.
 */
package com.soltatra.im.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.soltatra.im.chat.R;

public class CornerImageView extends AppCompatImageView {
    public Path clipPath;
    public Paint maskPaint;
    /**
     * Eight values in Path.addRoundRect order: x and y radius for top-left, top-right,
     * bottom-right and bottom-left.
     */
    public float[] cornerRadii;
    /**
     * Colour painted outside the shape; the constructor replaces this initial value with the
     * attribute, or white if it is absent.
     */
    public int maskColor = Color.TRANSPARENT;
    /** 边框的矩形，通过矩形获取绘制的位置 */
    public final RectF contentRect = new RectF();
    /** 边框画笔 */
    public Paint borderPaint;
    /** 边框粗细 */
    public int borderWidth = 0;
    /** 边框颜色 */
    public int borderColor = Color.BLACK;
    /** 四个圆角或圆形 */
    public boolean isRound;
    /** 四个圆角弧度 */
    public int cornerSize, leftTopCorner, leftBottomCorner, rightTopCorner, rightBottomCorner;

    public CornerImageView(@NonNull Context context) {
        this(context, null);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clipPath = new Path();
        // The inverse fill makes drawing this path cover everything outside the added shape, which
        // turns it into a corner mask.
        clipPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CornerImageView);
        cornerSize = (int) attributes.getDimension(R.styleable.CornerImageView_allCornerSize, 0);
        leftBottomCorner = (int) attributes.getDimension(R.styleable.CornerImageView_leftBottomCorner, 0);
        leftTopCorner = (int) attributes.getDimension(R.styleable.CornerImageView_leftTopCorner, 0);
        rightBottomCorner = (int) attributes.getDimension(R.styleable.CornerImageView_rightBottomCorner, 0);
        rightTopCorner = (int) attributes.getDimension(R.styleable.CornerImageView_rightTopCorner, 0);
        borderColor = attributes.getColor(R.styleable.CornerImageView_isBorderColor, borderColor);
        borderWidth = attributes.getDimensionPixelSize(R.styleable.CornerImageView_isBorderWidth, borderWidth);
        isRound = attributes.getBoolean(R.styleable.CornerImageView_isRound, false);
        maskColor = attributes.getColor(R.styleable.CornerImageView_maskColor, Color.WHITE);
        attributes.recycle();
        // 创建边框画笔
        if (borderWidth != 0) {
            borderPaint = new Paint();
            borderPaint.setStyle(Paint.Style.STROKE); //边框空心
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
        }
        // A non-zero allCornerSize wins: allCornerSize 8 with leftTopCorner 20 gives eight radii
        // of 8, and the per-corner values are ignored.
        if (0 == cornerSize) {
            cornerRadii = new float[]{leftTopCorner, leftTopCorner, rightTopCorner, rightTopCorner, rightBottomCorner, rightBottomCorner, leftBottomCorner, leftBottomCorner};
        } else {
            cornerRadii = new float[]{cornerSize, cornerSize, cornerSize, cornerSize, cornerSize, cornerSize, cornerSize, cornerSize};
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Integer division applies here: a 6 px border insets the stroke rectangle by 3 px on each
        // side.
        contentRect.set(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2);
        updateMaskPaint();
        updatePath(w, h);
    }

    /**
     * 更新裁剪路径
     */
    public final void updatePath(int width, int height) {
        clipPath.reset();
        if (isRound) {
            // Circle centred in the view with a radius of half the width and no border inset; the
            // height only places the centre.
            clipPath.addCircle(width / 2f, height / 2f, width / 2f, Path.Direction.CCW);
        } else {
            // Same inset as contentRect, so the mask edge follows the centre line of the border
            // stroke.
            RectF rect = new RectF(borderWidth/2, borderWidth/2, width-borderWidth/2, height-borderWidth/2);
            clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CCW);
        }
    }

    /**
     * 更新遮罩画笔
     */
    public final void updateMaskPaint() {
        maskPaint.setAlpha(255);
        maskPaint.setColor(maskColor);
    }

    /**
     * 更新圆角绘制的四个角
     */
    public final void updateCorners(int leftTop, int leftBottom, int rightTop, int rightBottom) {
        // Parameters arrive as leftTop, leftBottom, rightTop, rightBottom but are stored top-left,
        // top-right, bottom-right, bottom-left. Because this uses the current size, the new shape
        // shows at once after layout.
        cornerRadii = new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    /**
     * 设置圆角
     */
    public void setCornerSize(int cornerSize) {
        // Only cornerSize is stored here; a later per-corner setter rebuilds all four corners from
        // the per-corner fields and replaces this uniform radius.
        this.cornerSize = cornerSize;
        updateCorners(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public int getCornerSize() {
        return cornerSize;
    }

    /**
     * 设置左上角圆角
     */
    public void setLeftTopCorner(int leftTopCorner) {
        this.leftTopCorner = leftTopCorner;
        updateCorners(leftTopCorner, leftBottomCorner, rightTopCorner, rightBottomCorner);
    }

    public int getLeftTopCorner() {
        return leftTopCorner;    
    }

    /**
     * 设置左下角圆角
     */
    public void setLeftBottomCorner(int leftBottomCorner) {
        this.leftBottomCorner = leftBottomCorner;
        updateCorners(leftTopCorner, leftBottomCorner, rightTopCorner, rightBottomCorner);
    }

    public int getLeftBottomCorner() {
        return leftBottomCorner;    
    }

    /**
     * 设置右上角圆角
     */
    public void setRightTopCorner(int rightTopCorner) {
        this.rightTopCorner = rightTopCorner;
        updateCorners(leftTopCorner, leftBottomCorner, rightTopCorner, rightBottomCorner);
    }

    public int getRightTopCorner() {
        return rightTopCorner;    
    }

    /**
     * 设置右下角圆角
     */
    public void setRightBottomCorner(int rightBottomCorner) {
        this.rightBottomCorner = rightBottomCorner;
        updateCorners(leftTopCorner, leftBottomCorner, rightTopCorner, rightBottomCorner);
    }

    public int getRightBottomCorner() {
        return rightBottomCorner;    
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制边框
        if (borderWidth != 0) { // 有边框了才绘制
            // For a 100 px wide view with a 6 px border, the stroke circle has radius 47 and spans
            // 44 to 50 px from the centre, while the mask circle has radius 50.
            if (isRound) { // 绘制圆
                // 参数一和参数二是中心点,参数三是半径,参数四是画笔
                canvas.drawCircle(contentRect.centerX(), contentRect.centerY(), contentRect.width() / 2f, borderPaint);
            } else {// 绘制矩形
                // 按边框矩形和四个角的半径构建路径，再用边框画笔绘制
                Path borderPath = new Path();
                // The path is rebuilt on every draw from the current radii, so corner updates
                // appear without extra cached state.
                borderPath.addRoundRect(contentRect, cornerRadii, Path.Direction.CCW);
                canvas.drawPath(borderPath, borderPaint);
            }
        }

        // 通过canvas.save()和canvas.restore()保存和回滚画布状态，不影响后续的绘制
        canvas.save();
        // The mask is drawn last so it covers image pixels outside the shape, and the inverse fill
        // type leaves the inside untouched.
        canvas.drawPath(clipPath, maskPaint);
        canvas.restore();
    }
}
