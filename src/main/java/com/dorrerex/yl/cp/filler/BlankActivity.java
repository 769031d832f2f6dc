/*
 * Shows one layout when Android creates the activity, and otherwise holds standalone helpers that
 * share no fields and never call one another. The helpers come in five repeated shapes. Some
 * always end by throwing an unchecked exception that wraps a checked one. Some are static and
 * print a fixed greeting, some return the current time as a Date, and some take wall-clock
 * readings and print which way time moved. The last group are empty counting loops; as none
 * touches activity state, any of them can be called in any order or not at all.
 */
package com.dorrerex.yl.cp.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dorrerex.yl.R;

import java.util.Date;

public class BlankActivity extends Activity {

    /**
     * super.onCreate runs first because Android requires every onCreate override to call it and
     * throws otherwise; the bundle is passed on as is, is null on a first launch, and nothing is
     * restored from it here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is found through its generated R constant, so renaming the layout file breaks
        // compilation here rather than failing at run time.
        setContentView(R.layout.fyspcom_fysp_yl_cp_abvvja0_activity_bkmpqb1);
    }
  /**
   * The checked Exception is thrown and caught on the spot, then rethrown wrapped in a
   * RuntimeException, so callers need no throws clause and can read the message "Failed" from
   * getCause(); the method never returns normally.
   */
  void failWithException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Static, so no activity instance is needed; params is never read, and a null or empty array
   * prints the same single line.
   */
  public static void printHello(final String[] params) {
    System.out.println("Hello");
  }
  /**
   * A new Date is built on each call from the wall clock at that moment, so two calls give
   * separate objects and changing one leaves the other as it was.
   */
  Date getTimestamp() {
    return new Date();
  }
  void failWithError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printHelloWorld(final String[] params) {
    System.out.println("Hello");
  }
  Date getClockTime() {
    return new Date();
  }
  void checkClockDrift() {
    // t0 is the first wall-clock reading; each branch test takes a fresh reading, so up to three
    // reads happen. Example: t0 = 1000, the second read gives 1000 and fails the less-than test,
    // the third read gives 1001 and fails the equality test, so the else branch prints the forward
    // line. A backward result comes only when the system clock is set back between reads, since
    // currentTimeMillis follows wall time, not a monotonic counter.
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockSkew() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockJitter() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockShift() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockWarp() {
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
   * Writes the same fixed text as every other print helper; the method name does not change what
   * is printed.
   */
  public static void printGreeting(final String[] params) {
    System.out.println("Hello");
  }
  void checkClockStep() {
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
   * The wrapping keeps the original Exception as the cause, so a stack trace shows both the
   * RuntimeException and the inner throw point.
   */
  void failWithFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printHi(final String[] params) {
    System.out.println("Hello");
  }
  public static void printHey(final String[] params) {
    System.out.println("Hello");
  }
  Date getNowDate() {
    return new Date();
  }
  void checkClockLag() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockSync() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockSpan() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockGap() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  Date getSystemDate() {
    return new Date();
  }
  public static void printYo(final String[] params) {
    System.out.println("Hello");
  }
  public static void printHowdy(final String[] params) {
    System.out.println("Hello");
  }
  void failWithCrash() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date getDateValue() {
    return new Date();
  }
  /**
   * When all three reads return the same millisecond, the equality branch prints "Time stood
   * still!"; which of the three lines appears can differ from run to run.
   */
  void checkClockRun() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockTick() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  Date getInstant() {
    return new Date();
  }
  void failWithAbort() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithTrap() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printSalute(final String[] params) {
    System.out.println("Hello");
  }
  public static void printWave(final String[] params) {
    System.out.println("Hello");
  }
  void checkClockPulse() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  Date getMoment() {
    return new Date();
  }
  void checkClockBeat() {
    final long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  public static void printNod(final String[] params) {
    System.out.println("Hello");
  }
  Date getStamp() {
    return new Date();
  }
  public static void printBow(final String[] params) {
    System.out.println("Hello");
  }
  Date getDateNow() {
    return new Date();
  }
  public static void printCheers(final String[] params) {
    System.out.println("Hello");
  }
  /**
   * Like the other clock checks it returns nothing, so its outcome is visible only on standard
   * output.
   */
  void checkClockMark() {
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
   * Counts j from 0 to 9 with an empty body and no side effect, so the call returns with nothing
   * changed; the idle methods below share this shape.
   */
  void idleDelay() { for (int j = 0; j < 10; j++) { } }
  void idleWait() { for (int j = 0; j < 10; j++) { } }
  void idleSpin() { for (int j = 0; j < 10; j++) { } }
  void idlePause() { for (int j = 0; j < 10; j++) { } }
  void idleHold() { for (int j = 0; j < 10; j++) { } }
  void idleRest() { for (int j = 0; j < 10; j++) { } }
  void idleStall() { for (int j = 0; j < 10; j++) { } }
  void idleNap() { for (int j = 0; j < 10; j++) { } }
}
