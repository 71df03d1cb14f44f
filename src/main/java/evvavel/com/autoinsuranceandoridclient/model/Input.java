/*
 * Serializable bundle of seven values: two premium amounts, three claim counts, noClaimsYears and
 * a willPay flag. It only stores and returns them. Every field has a getter and a setter, and
 * toString lists all seven.
 */
package evvavel.com.autoinsuranceandoridclient.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class; changing fields breaks
 * reading objects serialized earlier.
 */
public class Input implements Serializable{
    /**
     * Whole-number amounts; no range or sign checks are made, so negative values are accepted.
     */
    private int totalPremium;
    private int currentCIPremium;
    private int claimsCount;
    private int compensateCount;
    private int claimsCountOfLastYear;
    private int noClaimsYears;
    private boolean willPay;


    /**
     * Six ints in a row, in this order: totalPremium, currentCIPremium, claimsCount,
     * compensateCount, claimsCountOfLastYear, noClaimsYears, then willPay. Swapping two ints
     * compiles without error, so callers must keep this order.
     */
    public Input(int totalPremium, int currentCIPremium, int claimsCount, int compensateCount, int claimsCountOfLastYear, int noClaimsYears, boolean willPay) {
        this.totalPremium = totalPremium;
        this.currentCIPremium = currentCIPremium;
        this.claimsCount = claimsCount;
        this.compensateCount = compensateCount;
        this.claimsCountOfLastYear = claimsCountOfLastYear;
        this.noClaimsYears = noClaimsYears;
        this.willPay = willPay;
    }

    public int getClaimsCount() {
        return claimsCount;
    }

    public int getClaimsCountOfLastYear() {
        return claimsCountOfLastYear;
    }

    public int getCompensateCount() {
        return compensateCount;
    }

    public int getCurrentCIPremium() {
        return currentCIPremium;
    }

    public int getNoClaimsYears() {
        return noClaimsYears;
    }

    public int getTotalPremium() {
        return totalPremium;
    }

    public boolean isWillPay() {
        return willPay;
    }

    public void setClaimsCount(int claimsCount) {
        this.claimsCount = claimsCount;
    }

    public void setClaimsCountOfLastYear(int claimsCountOfLastYear) {
        this.claimsCountOfLastYear = claimsCountOfLastYear;
    }

    public void setCompensateCount(int compensateCount) {
        this.compensateCount = compensateCount;
    }

    public void setCurrentCIPremium(int currentCIPremium) {
        this.currentCIPremium = currentCIPremium;
    }

    public void setNoClaimsYears(int noClaimsYears) {
        this.noClaimsYears = noClaimsYears;
    }

    public void setTotalPremium(int totalPremium) {
        this.totalPremium = totalPremium;
    }

    public void setWillPay(boolean willPay) {
        this.willPay = willPay;
    }

    @Override
    public String toString() {
        return "Output{" +
                "totalPremium=" + totalPremium +
                ", currentClPremium=" + currentCIPremium +
                ", claimsCount=" + claimsCount +
                ", compensateCount=" + compensateCount +
                ", claimsCountOfLastYear=" + claimsCountOfLastYear +
                ", noClaimsYears=" + noClaimsYears +
                ", willPay=" + willPay +
                '}';
    }
}
