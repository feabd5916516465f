package app.calendar;

import static org.junit.Assert.assertFalse;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.zone.ZoneOffsetTransition;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarView2Test {

    @Test
    public void aDayPastTheSpringClockChangeOneDayBeyondTheRangeIsOutOfIt() {
        TimeZone saved = TimeZone.getDefault();
        ZoneId zone = ZoneId.of("Europe/Berlin");
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        try {
            ZoneOffsetTransition change = zone.getRules().nextTransition(Instant.now());
            if (!change.isGap()) {
                change = zone.getRules().nextTransition(change.getInstant());
            }
            LocalDate day = change.getDateTimeAfter().toLocalDate().plusDays(1);
            CalendarView2 view = new CalendarView2(RuntimeEnvironment.getApplication());
            view.minOffset = 0;
            view.maxOffset = (int) ChronoUnit.DAYS.between(LocalDate.now(zone), day) - 1;

            assertFalse(view.isDateInRange(Date.from(day.atStartOfDay(zone).toInstant())));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
