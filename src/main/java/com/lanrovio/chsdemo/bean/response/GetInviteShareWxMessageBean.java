package com.lanrovio.chsdemo.bean.response;

/**
 * Reply to the invite-share request of the H5 page: the WeChat card's text and link, as a goods
 * share card has them, and the member whose invitation it is (whose poster is fetched next).
 */
public class GetInviteShareWxMessageBean extends ShareContentMessage {
    private String memberId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
