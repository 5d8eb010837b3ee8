/*
 * Holds a date and a time of day as two immutable parts and answers field, range and query
 * requests by sending time-based fields to the time part and the rest to the date part.
 * ofEpochSecond and toEpochSecond convert to and from epoch seconds by adding or subtracting the
 * offset's total seconds, and plusSeconds splits a shift into whole days and nanoseconds of a day.
 * Comparisons order by date first and then by time. The with helper returns the same instance when
 * neither part changed, so withHour, withMinute, withSecond and plusSeconds make no new object for
 * a no-op change.
 */
package j$.time;

import j$.time.chrono.ChronoLocalDate;
import j$.time.chrono.ChronoLocalDateTime;
import j$.time.chrono.Chronology;
import j$.time.chrono.IsoChronology;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQueries;
import j$.time.temporal.TemporalQueries$$ExternalSyntheticLambda0;
import j$.time.temporal.TemporalQueries$$ExternalSyntheticLambda1;
import j$.time.temporal.TemporalQueries$$ExternalSyntheticLambda2;
import j$.time.temporal.TemporalQueries$$ExternalSyntheticLambda3;
import j$.time.temporal.TemporalQueries$$ExternalSyntheticLambda4;
import j$.time.temporal.TemporalQueries$$ExternalSyntheticLambda5;
import j$.time.temporal.TemporalQueries$$ExternalSyntheticLambda6;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.ValueRange;

import java.io.Serializable;
import java.util.Objects;

public final class LocalDateTime implements TemporalAccessor, ChronoLocalDateTime, Serializable {
   private final LocalDate date;
   private final LocalTime time;

   private LocalDateTime(LocalDate date, LocalTime time) {
      this.date = date;
      this.time = time;
   }

   static {
      LocalDate localDate = LocalDate.MIN;
      LocalTime localTime = LocalTime.MIN;
      Objects.requireNonNull(localDate, "date");
      Objects.requireNonNull(localTime, "time");
      localDate = LocalDate.MAX;
      localTime = LocalTime.MAX;
      Objects.requireNonNull(localDate, "date");
      Objects.requireNonNull(localTime, "time");
   }

   /**
    * Returns a negative, zero or positive value; the time is compared only when both dates are
    * equal.
    */
   private int compareTo0(LocalDateTime localDateTime) {
      int comparison = this.date.compareTo0(localDateTime.date);
      if (comparison == 0) {
         comparison = this.time.compareTo(localDateTime.time);
      }

      return comparison;
   }

   /**
    * The offset is added before the split, so epochSecond 0 with a +3600 offset gives local second
    * 3600, which is 01:00 on epoch day 0.
    */
   public static LocalDateTime ofEpochSecond(long epochSecond, int nanoOfSecond, ZoneOffset offset) {
      Objects.requireNonNull(offset, "offset");
      // Rejects a nanoOfSecond outside the range ChronoField.NANO_OF_SECOND allows before any
      // arithmetic.
      ChronoField.NANO_OF_SECOND.checkValidValue((long)nanoOfSecond);
      long localSecond = epochSecond + offset.getTotalSeconds();
      long localEpochDay = Clock.m$2(localSecond, 86400L);
      int secondOfDay = (int)Clock.m$1(localSecond, 86400L);
      LocalDate localDate = LocalDate.ofEpochDay(localEpochDay);
      // Second of day 3600 and nanoOfSecond 5 give nano of day 3600 × 1000000000 + 5.
      LocalTime localTime = LocalTime.ofNanoOfDay((long)secondOfDay * 1000000000L + (long)nanoOfSecond);
      return new LocalDateTime(localDate, localTime);
   }

   public int compareTo(ChronoLocalDateTime other) {
      int comparison;
      if (other instanceof LocalDateTime) {
         comparison = this.compareTo0((LocalDateTime)other);
      } else {
         ChronoLocalDate thisDate = this.toLocalDate();
         LocalDateTime otherDateTime = (LocalDateTime)other;
         ChronoLocalDate otherDate = otherDateTime.toLocalDate();
         comparison = ((LocalDate)thisDate).compareTo(otherDate);
         if (comparison == 0) {
            comparison = this.toLocalTime().compareTo(otherDateTime.toLocalTime());
            if (comparison == 0) {
               this.getChronology();
               otherDateTime.getChronology();
               comparison = 0;
            }
         }
      }

      return comparison;
   }

   public Chronology getChronology() {
      LocalDate localDate = (LocalDate)this.toLocalDate();
      Objects.requireNonNull(localDate);
      return IsoChronology.INSTANCE;
   }

   public boolean isAfter(ChronoLocalDateTime other) {
      if (other instanceof LocalDateTime) {
         return this.compareTo0((LocalDateTime)other) > 0;
      }
      long thisEpochDay = ((LocalDate)this.toLocalDate()).toEpochDay();
      LocalDateTime otherDateTime = (LocalDateTime)other;
      long otherEpochDay = ((LocalDate)otherDateTime.toLocalDate()).toEpochDay();
      return thisEpochDay > otherEpochDay
            || thisEpochDay == otherEpochDay && this.toLocalTime().toNanoOfDay() > otherDateTime.toLocalTime().toNanoOfDay();
   }

   public boolean isBefore(ChronoLocalDateTime other) {
      if (other instanceof LocalDateTime) {
         return this.compareTo0((LocalDateTime)other) < 0;
      }
      long thisEpochDay = ((LocalDate)this.toLocalDate()).toEpochDay();
      LocalDateTime otherDateTime = (LocalDateTime)other;
      long otherEpochDay = ((LocalDate)otherDateTime.toLocalDate()).toEpochDay();
      return thisEpochDay < otherEpochDay
            || thisEpochDay == otherEpochDay && this.toLocalTime().toNanoOfDay() < otherDateTime.toLocalTime().toNanoOfDay();
   }

   public LocalDateTime plusSeconds(long seconds) {
      LocalDate newDate = this.date;
      LocalTime newTime;
      // A zero shift keeps the current time instance, and with then returns this.
      if (seconds == 0L) {
         newTime = this.time;
      } else {
         // For 90000 seconds, days is 1 and the remainder of 3600 seconds becomes 3600 ×
         // 1000000000 nanos, which is added to the current nano of day and may carry into another
         // day.
         long days = seconds / 86400L;
         long sign = 1;
         long nanos = seconds % 86400L * 1000000000L;
         long currentNanoOfDay = this.time.toNanoOfDay();
         long totalNanos = nanos * sign + currentNanoOfDay;
         long totalDays = Clock.m$2(totalNanos, 86400000000000L) + days * sign;
         long newNanoOfDay = Clock.m$1(totalNanos, 86400000000000L);
         // Reuses the current LocalTime when the nano of day comes out unchanged, which happens
         // when the shift is a whole number of days.
         newTime = newNanoOfDay == currentNanoOfDay ? this.time : LocalTime.ofNanoOfDay(newNanoOfDay);
         Objects.requireNonNull(newDate);
         // The date is rebuilt only when the total day shift is not zero.
         if (totalDays != 0L) {
            newDate = LocalDate.ofEpochDay(Clock.m(newDate.toEpochDay(), totalDays));
         }
      }

      return this.with(newDate, newTime);
   }

   @Override
   public Object query(TemporalQuery query) {
      int clinit = TemporalQueries.$r8$clinit;
      Object result;
      // The query is matched by identity against the shared TemporalQueries instances; one returns
      // the date, three return null, and the rest return the time, IsoChronology or
      // ChronoUnit.NANOS.
      if (query == TemporalQueries$$ExternalSyntheticLambda5.INSTANCE) {
         result = this.date;
      } else {
         if (query != TemporalQueries$$ExternalSyntheticLambda0.INSTANCE && query != TemporalQueries$$ExternalSyntheticLambda4.INSTANCE && query != TemporalQueries$$ExternalSyntheticLambda3.INSTANCE) {
            if (query == TemporalQueries$$ExternalSyntheticLambda6.INSTANCE) {
               result = this.toLocalTime();
            } else if (query == TemporalQueries$$ExternalSyntheticLambda1.INSTANCE) {
               this.getChronology();
               result = IsoChronology.INSTANCE;
            } else if (query == TemporalQueries$$ExternalSyntheticLambda2.INSTANCE) {
               result = ChronoUnit.NANOS;
            } else {
               // Any query not listed is handed back to the query with this object as its
               // argument.
               result = query.queryFrom(this);
            }
         } else {
            return null;
         }
      }

      return result;
   }

   @Override
   public ValueRange range(TemporalField field) {
      ValueRange range;
      // Time-based ChronoFields take their range from the time part, other ChronoFields from the
      // date part, and fields outside ChronoField refine the range themselves.
      if (field instanceof ChronoField) {
         boolean timeBased = ((ChronoField)field).isTimeBased();
         if (timeBased) {
            LocalTime localTime = this.time;
            Objects.requireNonNull(localTime);
            range = TemporalQueries.$default$range(localTime, field);
         } else {
            range = this.date.range(field);
         }
      } else {
         range = field.rangeRefinedBy(this);
      }

      return range;
   }

   public long toEpochSecond(ZoneOffset offset) {
      Objects.requireNonNull(offset, "offset");
      // Epoch day 1 at 01:00 with a +3600 offset gives 86400 + 3600 − 3600 = 86400.
      return ((LocalDate)this.toLocalDate()).toEpochDay() * 86400L + this.toLocalTime().toSecondOfDay() - offset.getTotalSeconds();
   }

   @Override
   public int compareTo(Object other) {
      return this.compareTo((ChronoLocalDateTime)other);
   }

   public static LocalDateTime of(int year, int month, int dayOfMonth, int hour, int minute) {
      LocalDate localDate = LocalDate.of(year, month, dayOfMonth);
      LocalTime localTime = LocalTime.of(hour, minute);
      return new LocalDateTime(localDate, localTime);
   }

   private LocalDateTime with(LocalDate newDate, LocalTime newTime) {
      // Checks the parts by reference, so callers that pass back the current parts get this
      // instance.
      return this.date == newDate && this.time == newTime ? this : new LocalDateTime(newDate, newTime);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof LocalDateTime) {
         LocalDateTime other = (LocalDateTime)obj;
         // Equal only when both the date and the time are equal; no chronology is compared.
         return this.date.equals(other.date) && this.time.equals(other.time);
      } else {
         return false;
      }
   }

   @Override
   public int get(TemporalField field) {
      if (field instanceof ChronoField) {
         // Time-based fields go to the time part and all other ChronoFields to the date part.
         return ((ChronoField)field).isTimeBased() ? this.time.get(field) : this.date.get(field);
      }
      return TemporalQueries.$default$get(this, field);
   }

   @Override
   public long getLong(TemporalField field) {
      if (field instanceof ChronoField) {
         return ((ChronoField)field).isTimeBased() ? this.time.getLong(field) : this.date.getLong(field);
      }
      return field.getFrom(this);
   }

   public int getSecond() {
      return this.time.getSecond();
   }

   public int getYear() {
      return this.date.getYear();
   }

   @Override
   public int hashCode() {
      // XOR of the two part hashes, consistent with equals comparing the same two parts.
      return this.date.hashCode() ^ this.time.hashCode();
   }

   @Override
   public boolean isSupported(TemporalField field) {
      if (field instanceof ChronoField) {
         ChronoField chronoField = (ChronoField)field;
         // A ChronoField is supported when it is date-based or time-based, so date and time fields
         // alike answer true here.
         return chronoField.isDateBased() || chronoField.isTimeBased();
      }
      // A null field returns false instead of throwing.
      return field != null && field.isSupportedBy(this);
   }

   public ChronoLocalDate toLocalDate() {
      return this.date;
   }

   public LocalDate toLocalDate_2() {
      return this.date;
   }

   public LocalTime toLocalTime() {
      return this.time;
   }

   @Override
   public String toString() {
      // The date text, a literal 'T', then the time text, as the two parts render themselves.
      return this.date.toString() + 'T' + this.time.toString();
   }

   public LocalDateTime withHour(int hour) {
      // The time part checks the new value; the date part is kept unchanged.
      LocalTime newTime = this.time.withHour(hour);
      return this.with(this.date, newTime);
   }

   public LocalDateTime withMinute(int minute) {
      LocalTime newTime = this.time.withMinute(minute);
      return this.with(this.date, newTime);
   }

   public LocalDateTime withSecond(int second) {
      LocalTime newTime = this.time.withSecond(second);
      return this.with(this.date, newTime);
   }
}
