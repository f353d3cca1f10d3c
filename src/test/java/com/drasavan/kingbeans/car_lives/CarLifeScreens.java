package com.drasavan.kingbeans.car_lives;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;


/** What the car-life tests share besides AppRunner: rows of lists, started screens, clicks. */
public final class CarLifeScreens {

    private CarLifeScreens() {
    }


    /** Row {@code position} of the list {@code id} in {@code screen}, laid out. */
    public static View row(View screen, int id, int position) {
        RecyclerView list = screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 3000);
        return list.getChildAt(position);
    }

    /** The text of the view {@code id} inside {@code view}. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The day that {@code calendar} has selected, with its marks, as its next date callback gives it. */
    public static Calendar selectedDay(CalendarView calendar) {
        final Calendar[] day = new Calendar[1];
        calendar.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean isClick) {
                day[0] = calendar;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return day[0];
    }
}
