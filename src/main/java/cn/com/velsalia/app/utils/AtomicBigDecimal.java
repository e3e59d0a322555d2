/*
 * Holds a BigDecimal in an AtomicReference so threads can update it without locks. Each arithmetic
 * method reads the current value, computes a new BigDecimal, and retries compareAndSet until no
 * other thread has swapped the reference in between. Reads come back rounded to two decimals,
 * while the stored value keeps full precision.
 */
package cn.com.velsalia.app.utils;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

public class AtomicBigDecimal {
    private final AtomicReference<BigDecimal> value;

    public AtomicBigDecimal(BigDecimal initialValue) {
        this.value = new AtomicReference<>(initialValue);
    }

    public void set(BigDecimal newValue) {
        this.value.set(newValue);
    }

    public BigDecimal get() {
        // Only the returned value is rounded, e.g. a stored 2.345 reads as 2.35; a null initial
        // value makes this throw NullPointerException.
        return  this.value.get().setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public boolean compareAndSet(BigDecimal expect, BigDecimal update) {
        // Compares references, not equals: an expect of 12.0 fails if the stored object is a
        // different 12.0 instance. A value from get() is rescaled and need not be the stored
        // instance.
        return this.value.compareAndSet(expect, update);
    }

    public void add(BigDecimal other) {
        BigDecimal oldValue;
        BigDecimal newValue;
        do {
            oldValue = this.value.get();
            newValue = oldValue.add(other);
        } while (!this.value.compareAndSet(oldValue, newValue));
    }

    public void subtract(BigDecimal other) {
        BigDecimal oldValue;
        BigDecimal newValue;
        do {
            oldValue = this.value.get();
            newValue = oldValue.subtract(other);
        } while (!this.value.compareAndSet(oldValue, newValue));
    }

    public void multiply(BigDecimal other) {
        BigDecimal oldValue;
        BigDecimal newValue;
        do {
            oldValue = this.value.get();
            newValue = oldValue.multiply(other);
        } while (!this.value.compareAndSet(oldValue, newValue));
    }

    public void divide(BigDecimal divisor, int scale, int roundingMode) {
        BigDecimal oldValue;
        BigDecimal newValue;
        do {
            oldValue = this.value.get();
            // A zero divisor throws ArithmeticException before compareAndSet, so the value stays
            // unchanged.
            newValue = oldValue.divide(divisor, scale, roundingMode);
        } while (!this.value.compareAndSet(oldValue, newValue));
    }

    public static void main(String[] args) {
        AtomicBigDecimal atomicBigDecimal = new AtomicBigDecimal(new BigDecimal("10.5"));

        // 加法
        atomicBigDecimal.add(new BigDecimal("1.5"));
        System.out.println(atomicBigDecimal.get()); // 输出: 12.00

        // 减法
        atomicBigDecimal.subtract(new BigDecimal("2.0"));
        System.out.println(atomicBigDecimal.get()); // 输出: 10.00

        // 乘法
        atomicBigDecimal.multiply(new BigDecimal("2"));
        System.out.println(atomicBigDecimal.get()); // 输出: 20.00

        // 除法
        atomicBigDecimal.divide(new BigDecimal("4"), 2, BigDecimal.ROUND_HALF_UP);
        System.out.println(atomicBigDecimal.get()); // 输出: 5.00
    }
}
