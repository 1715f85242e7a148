// Stands for Material's R.styleable (o is MaterialCalendar).
package j6;

public final class a_2 {
    public static final int[] o = com.google.android.material.R.styleable.MaterialCalendar;
}
