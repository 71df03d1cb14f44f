/*
 * Serializable result that pairs a Claims with a NoClaims. Serializing it also writes both nested
 * objects, and toString embeds their own toString output, printing null for a missing one.
 */
package evvavel.com.autoinsuranceandoridclient.model;

import java.io.Serializable;

public class Output implements Serializable{

    private Claims claims;
    private NoClaims noClaims;

    public Output(Claims claims, NoClaims noClaims) {
        this.claims = claims;
        this.noClaims = noClaims;
    }

    public Claims getClaims() {
        return claims;
    }

    public NoClaims getNoClaims() {
        return noClaims;
    }

    public void setClaims(Claims claims) {
        this.claims = claims;
    }

    public void setNoClaims(NoClaims noClaims) {
        this.noClaims = noClaims;
    }

    @Override
    public String toString() {
        return "Output{" +
                "claims=" + claims +
                ", noClaims=" + noClaims +
                '}';
    }
}
