package cn.com.velsalia.app.utils;

import java.math.BigDecimal;

public class CoinCalculator {

    // Method to convert double to BigDecimal
    public static BigDecimal bigDecimalOf(double value) {
        return new BigDecimal(Double.toString(value));
    }

    // Method to add two coin values
    public static BigDecimal addCoins(BigDecimal coin1, BigDecimal coin2) {
        return coin1.add(coin2);
    }

    // Method to subtract two coin values
    public static BigDecimal subtractCoins(BigDecimal coin1, BigDecimal coin2) {
        return coin1.subtract(coin2);
    }

    // Method to multiply a coin value by a factor
    public static BigDecimal multiplyCoins(BigDecimal coin, double factor) {
        return coin.multiply(bigDecimalOf(factor));
    }

    // Method to divide a coin value by a divisor
    public static BigDecimal divideCoins(BigDecimal coin, double divisor) {
        return coin.divide(bigDecimalOf(divisor), 2, BigDecimal.ROUND_HALF_EVEN);
    }
}
