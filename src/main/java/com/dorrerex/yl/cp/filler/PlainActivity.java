/*
 * Displays a single layout when the activity is created and carries a set of self-contained helper
 * methods beside it. The helpers hold no state and none calls another, so each can be invoked
 * alone. Some throw a RuntimeException wrapping a checked Exception, some static ones print
 * "Hello", and some return a fresh Date. Others compare successive wall-clock readings and print
 * the result, and the last few run through a short empty loop.
 */
package com.dorrerex.yl.cp.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dorrerex.yl.R;

import java.util.Date;

public class PlainActivity extends Activity {

    /**
     * The framework calls this once when an instance is created; super.onCreate comes first
     * because every Android onCreate override must call it, and nothing from savedInstanceState is
     * read here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout behind this R constant into the window, replacing any content set
        // before.
        setContentView(R.layout.fyspcom_fysp_yl_cp_abvvja0_activity_cdhwnd3);
    }
  /**
   * Control always leaves through the catch: the Exception is caught at once and rethrown inside a
   * RuntimeException, which lets this method without a throws clause signal a checked failure; a
   * caller catching RuntimeException can unwrap it with getCause().
   */
  void failWithAlarm() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * params is ignored, so callers may pass null; the output is one line on System.out whatever the
   * method is called.
   */
  public static void printAhoy(final String[] params) {
    System.out.println("Hello");
  }
  public static void printSalutation(final String[] params) {
    System.out.println("Hello");
  }
  /**
   * Each call creates its own Date set to the wall clock in milliseconds at construction; nothing
   * is cached between calls.
   */
  Date getTodayDate() {
    return new Date();
  }
  Date getCurrentStamp() {
    return new Date();
  }
  /**
   * Up to three reads of currentTimeMillis occur: t0, then one per condition tested. Example: t0 =
   * 5000 and the next read gives 4999 after a clock set-back, so the first branch prints the
   * travelling line; had it given 5000, a third read would decide between the still and forward
   * lines. The result reflects wall-clock changes, not elapsed time.
   */
  void checkClockFlow() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockRate() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockPeriod() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  Date getTickDate() {
    return new Date();
  }
  /**
   * The method declares no throws clause, so the checked Exception cannot escape as is; wrapping
   * it is what lets this compile.
   */
  void failWithSignal() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockPhase() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void failWithPanic() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * The returned instance is not stored anywhere in the activity, so the caller alone holds it.
   */
  Date getRunDate() {
    return new Date();
  }
  public static void printSmile(final String[] params) {
    System.out.println("Hello");
  }
  public static void printWink(final String[] params) {
    System.out.println("Hello");
  }
  void failWithHalt() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockTempo() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void failWithStop() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithDrop() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date getLiveDate() {
    return new Date();
  }
  /**
   * A fresh reading is taken for each test instead of storing one second reading, so the less-than
   * and equality tests can see different values.
   */
  void checkClockCadence() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  Date getEpochDate() {
    return new Date();
  }
  public static void printNotice(final String[] params) {
    System.out.println("Hello");
  }
  public static void printBanner(final String[] params) {
    System.out.println("Hello");
  }
  void failWithRaise() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printFlag(final String[] params) {
    System.out.println("Hello");
  }
  void failWithBreak() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date getStampValue() {
    return new Date();
  }
  public static void printSign(final String[] params) {
    System.out.println("Hello");
  }
  /**
   * Output goes to System.out only and nothing is returned, so standard output must be captured to
   * see which branch ran.
   */
  void checkClockMeter() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void failWithJam() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockTally() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockCount() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  public static void printLabel(final String[] params) {
    System.out.println("Hello");
  }
  public static void printTag(final String[] params) {
    System.out.println("Hello");
  }
  void failWithSnag() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockMeasure() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void failWithFlaw() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printNote(final String[] params) {
    System.out.println("Hello");
  }
  Date getDateStamp() {
    return new Date();
  }
  /**
   * Because the cause is passed in, the outer RuntimeException takes the cause's toString as its
   * message, here "java.lang.Exception: Failed", and a stack trace lists the inner Exception under
   * Caused by.
   */
  void failWithGlitch() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockRhythm() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockTiming() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Ten empty iterations over a local counter leave no trace; the idle methods below have the same
   * body.
   */
  void idleLoop() { for (int j = 0; j < 10; j++) { } }
  void idleCycle() { for (int j = 0; j < 10; j++) { } }
  void idleBeat() { for (int j = 0; j < 10; j++) { } }
  void idleTurn() { for (int j = 0; j < 10; j++) { } }
  void idleSettle() { for (int j = 0; j < 10; j++) { } }
  void idleDoze() { for (int j = 0; j < 10; j++) { } }
  void idleRelax() { for (int j = 0; j < 10; j++) { } }
}
