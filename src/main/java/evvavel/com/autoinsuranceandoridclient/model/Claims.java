/*
 * Serializable pair of premiums, one compulsory and one commercial, stored as whole ints. toString
 * prints it as Claims{compulsoryPremium=..., commerialPremium=...}.
 */
package evvavel.com.autoinsuranceandoridclient.model;

import java.io.Serializable;

public class Claims implements Serializable{
    /**交强险保费*/
    private int compulsoryPremium;
    /**商业险保费*/
    private int commerialPremium;

    /**
     * Compulsory comes first and commercial second; both are ints, so swapping them still
     * compiles.
     */
    public Claims(int compulsoryPremium, int commerialPremium) {
        this.compulsoryPremium = compulsoryPremium;
        this.commerialPremium = commerialPremium;
    }

    public int getCommerialPremium() {
        return commerialPremium;
    }

    public int getCompulsoryPremium() {
        return compulsoryPremium;
    }

    public void setCommerialPremium(int commerialPremium) {
        this.commerialPremium = commerialPremium;
    }

    public void setCompulsoryPremium(int compulsoryPremium) {
        this.compulsoryPremium = compulsoryPremium;
    }

    @Override
    public String toString() {
        return "Claims{" +
                "compulsoryPremium=" + compulsoryPremium +
                ", commerialPremium=" + commerialPremium +
                '}';
    }
}
