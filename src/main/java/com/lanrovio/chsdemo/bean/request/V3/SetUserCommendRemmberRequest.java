/*
 * Serializable request holding one recommending member id as a String, written and read through a
 * plain setter and getter.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;

public class SetUserCommendRemmberRequest implements Serializable {
    private String recommendMemberId;

    public String getRecommendMemberId() {
        return recommendMemberId;
    }

    public void setRecommendMemberId(String recommendMemberId) {
        this.recommendMemberId = recommendMemberId;
    }
}
