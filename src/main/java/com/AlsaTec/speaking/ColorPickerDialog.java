/*
 * Shows a colour-wheel dialog and reports the chosen colour to the caller's listener. onCreate
 * stacks four views vertically: a title, a ColorPickerView sized from the screen, an OK button and
 * a preview ImageView. Each down or move touch inside the wheel turns the touch's angle and
 * distance from the centre into a colour. That colour is stored in the dialog's colorSelected and
 * painted on the preview. OK hands colorSelected to the listener and dismisses the dialog. The
 * inner view writes the outer dialog's colorSelected and imgView directly.
 */
package com.AlsaTec.speaking;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ColorPickerDialog extends Dialog {

	private final String TAG = "ColorPickerDialog";
	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	private final OnColorChangedListener mListener;
	private final int mInitialColor;
	private final String theTitle;
	/**
	 * Written by touches inside the wheel and read by the OK button; starts at the initial colour,
	 * so OK without a touch reports that colour.
	 */
	private int colorSelected;
	private ImageView imgView;	// for showing selected color

	/**
	 * Non-static inner class so its touch handler can reach the dialog's colorSelected and
	 * imgView; imgView is assigned in onCreate before any touch can arrive.
	 */
	public class ColorPickerView extends View {
		private Paint mPaint;
		private Paint mCenterPaint;
		private final int[] mColors;
		private OnColorChangedListener mListener;
		private final int CENTER_X;
		private final int CENTER_Y;
		private final int CENTER_RADIUS;
		private static final float PI = 3.1415926f;

		/**
		 * size is the wheel radius in pixels: the view measures 2*size square with its centre at
		 * (size, size).
		 */
		public ColorPickerView(Context c, OnColorChangedListener l, int color, int size) {
			super(c);
			CENTER_X = size;
			CENTER_Y = size;
			CENTER_RADIUS = size /8;
			mListener = l;
            
            // First and last stops are equal so the sweep joins without a seam; nine evenly spaced
            // stops put 45 degrees between neighbours.
            mColors = new int[] {
                    0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFFFFFFFF,
					0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFF000000,
                    0xFFFF0000
            };
			// Gradients are centred at the origin because onDraw first translates the canvas to
			// the view centre.
			Shader sGradient = new SweepGradient(0, 0, mColors, null);
			Shader rGradient = new RadialGradient(0, 0, CENTER_X, 0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
			// SRC_OVER lays the radial white over the sweep, so hues fade from full at the rim to
			// white at the centre, as interpColor reproduces.
			Shader composed = new ComposeShader(sGradient, rGradient, PorterDuff.Mode.SRC_OVER);

            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // ANTI_ALIAS_FLAG enables antialiasing
            mPaint.setShader(composed);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(CENTER_X);
            
			// An oval of radius size/2 stroked size wide paints a filled disc from radius 0 to
			// size; size 360 gives radius 180 and a stroke spanning 0 to 360.
			float rectF = CENTER_X - mPaint.getStrokeWidth() *0.5f;
			aRectF = new RectF(-rectF, -rectF, rectF, rectF);

			mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // ANTI_ALIAS_FLAG enables antialiasing
            mCenterPaint.setColor(color);
            mCenterPaint.setStrokeWidth(5);
        }
        
        private boolean mTrackingCenter;
        private boolean mHighlightCenter;

        @Override
        public void onDraw(Canvas canvas) {
			canvas.translate(CENTER_X, CENTER_X);
			canvas.drawOval(aRectF, mPaint);
		}
        
		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			setMeasuredDimension(CENTER_X*2, CENTER_Y*2);
		}

		RectF aRectF;

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float tX = event.getX() - CENTER_X;
            float tY = event.getY() - CENTER_Y;
            double d = Math.sqrt(tX * tX + tY * tY);
            float angle;
			// d is distance of touch point (tX, tY) to pad centre
			boolean inCircle = d < CENTER_X; // inside or outside the big circle

            switch (event.getAction()) {
				// only care about ACTION_DOWN and ACTION_MOVE
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
					if (inCircle) {
						// atan2 gives -PI..PI, so this is -0.5..0.5 of a turn, wrapped to 0..1
						// below; with y growing downward, a touch straight below the centre gives
						// 0.25, matching the clockwise sweep from the positive x axis.
						angle = (float) java.lang.Math.atan2(tY, tX) /2 /PI;

						if (angle < 0) {	// set angle: 0 to 1
							angle  = 1 + angle;
						}
						colorSelected = interpColor(mColors, angle, d);
						imgView.setBackgroundColor(colorSelected);
						invalidate();
					}

                    break;
            }
            // Returning true for every action, DOWN included, keeps later MOVE events coming to
            // this view.
            return true;
        }
	// colors: the list of colors for the gradient, could be more than 2 colors, in this function it is for rainbow colors
	// unit: value from 0.0 to 1.0, which indicate the position of composed colour from start to the end colour
	// d:	distance to centre
        private int interpColor(int colors[], float unit, double d) {
            if (unit <= 0) {
                return colors[0];
            }
            if (unit >= 1) {
                return colors[colors.length - 1];
            }
            
            // Nine stops and unit 0.3 give p 2.4, so i 2 and a 0.4 blend of stops 2 and 3; unit
            // below 1 keeps i+1 in range.
            float p = unit * (colors.length - 1);
            int i = (int)p;
            p -= i;

            // now p is just the fractional part [0...1) and i is the index
            int c0 = colors[i];
            int c1 = colors[i+1];
			int a = ave(Color.alpha(c0), Color.alpha(c1), p);

            int r = ave(Color.red(c0), Color.red(c1), p);
            int g = ave(Color.green(c0), Color.green(c1), p);
            int b = ave(Color.blue(c0), Color.blue(c1), p);

			// alpha is scaled by the distance to the centre
			return ARGB2RGB((int) (a * d/CENTER_X), r, g, b);
        }
        
        private int ave(int s, int d, float p) {
			// Rounded linear step from s toward d; s 0, d 255, p 0.4 gives 102.
			return s + Math.round(p * (d - s));
        }

        /**
         * Clamps to 0..255 for rotateColor, whose matrix products can leave the byte range.
         */
        private int pinToByte(int n) {
            if (n < 0) {
                n = 0;
            } else if (n > 255) {
                n = 255;
            }
            return n;
        }

		// blends the colour toward white by (255 - a) / 255, converting argb value to rgb
		private int ARGB2RGB(int a, int r, int g, int b) {
			// a 0 gives white and a 255 keeps the colour; red touched halfway out gets a 127,
			// multi about 0.502, so (255, 128, 128).
			double multi = (255 - a) / 255d;
			int newR = (int) Math.round(multi * (255 - r) + r);
			int newG = (int) Math.round(multi * (255 - g) + g);
			int newB = (int) Math.round(multi * (255 - b) + b);
			return Color.rgb(newR, newG, newB);
		}

		// not referenced from interpColor function
        private int rotateColor(int color, float rad) {
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            // RGB to YUV, rotate about axis 0 (luma after that conversion) by rad in degrees, then
            // back to RGB, turning the hue.
            ColorMatrix cm = new ColorMatrix();
            ColorMatrix tmp = new ColorMatrix();
            cm.setRGB2YUV();
            tmp.setRotate(0, rad * 180f / (float) Math.PI);
            cm.postConcat(tmp);
            tmp.setYUV2RGB();
            cm.postConcat(tmp);
            final float[] a = cm.getArray();

            // getArray is 4x5 row-major, so these indices are the RGB coefficients of the red,
            // green and blue rows; offsets are not applied and alpha is copied.
            int ir = floatToByte(a[0] * r +  a[1] * g +  a[2] * b);
            int ig = floatToByte(a[5] * r +  a[6] * g +  a[7] * b);
            int ib = floatToByte(a[10] * r + a[11] * g + a[12] * b);
            
            return Color.argb(Color.alpha(color), pinToByte(ir), pinToByte(ig), pinToByte(ib));
        }

        private int floatToByte(float x) {
            return java.lang.Math.round(x);
        }
    }

	public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor, String titleText) {
		super(context);

		mListener = listener;
		mInitialColor = initialColor;

		colorSelected = initialColor;
		theTitle = titleText;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OnColorChangedListener l = new OnColorChangedListener() {
			public void colorChanged(int color) {
				mListener.colorChanged(color);	// pass color to the caller's listener
				dismiss();
			}
		};

		// get screen width
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		// A missing window service or display falls back to 1080x1920 below.
		Display display = wm != null ? wm.getDefaultDisplay() : null;
		int displayWidth, displayHeight;

		if (display != null) {
			displayWidth = display.getWidth();
			displayHeight = display.getHeight();
		} else {
			displayWidth = 1080;
			displayHeight = 1920;
		}

		//Layout params
		ViewGroup.LayoutParams matchParentP = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
		);

		LinearLayout mainLL = new LinearLayout(getContext());
		mainLL.setOrientation(LinearLayout.VERTICAL);
		mainLL.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);

		TextView titleShow = new TextView(getContext());
		titleShow.setText(theTitle);
		titleShow.setBackgroundColor(getContext().getColor(R.color.colorGreyLight));
		titleShow.setTextSize(18);
		mainLL.addView(titleShow);

		Log.d(TAG, "displayWidth: " + displayWidth + ",  displayHeight: " + displayHeight);
		// Portrait uses a third of the width, otherwise a quarter of the height: 1080x1920 gives
		// 360, a 720-pixel square view.
		int size = displayWidth < displayHeight ? displayWidth / 3 : displayHeight / 4;
		ColorPickerView r = new ColorPickerView(getContext(), l, mInitialColor, size);
		r.setBackgroundColor(0xFFF0F0F0);
		// Tooltips need API 26.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) r.setTooltipText(getContext().getString(R.string.selectBG_summary));
		mainLL.addView(r);

		Button btOK = new Button(getContext());
		btOK.setText(R.string.OK);
		ViewGroup.LayoutParams oKParam = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		btOK.setLayoutParams(oKParam);
		btOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				mListener.colorChanged(colorSelected);	// set final selected colour, colorSelected is the common class variable
				dismiss();
			}
		});
		mainLL.addView(btOK);

		imgView = new ImageView(getContext());
		imgView.setMinimumWidth(200);
		imgView.setMinimumHeight(100);
		imgView.setBackgroundColor(mInitialColor);
		imgView.setLayoutParams(matchParentP);
		imgView.setPadding(300, 0, 300, 0);
		imgView.setCropToPadding(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) imgView.setTooltipText(getContext().getString(R.string.stColor));
		mainLL.addView(imgView);

		setContentView(mainLL, matchParentP);

	}
}
