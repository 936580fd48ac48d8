/*
 * Holds the head-selection data: an entry flag, the selectable storehouse codes and three separate
 * lists of CommunityHeads. Each list is stored and returned by the same reference, and nothing
 * here merges, sorts or deduplicates them, so one head can appear in several lists. CommunityHeads
 * is a static nested class, so its instances can be built and serialized without an enclosing
 * HomeSelectHeadBean. Writing the bean out also requires every List put into it to be
 * serializable.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class HomeSelectHeadBean implements Serializable
{
    /**
     * 是否有进入选团长页面权限
     */
    private boolean ifEnter;
    /**
     * storehouseCodes	array
     所有可以选择的仓库id	N	array
     */
    private List<String> storehouseCodes;
    /**
     * shareCommunityHeads	array
     分享团长中的团长们	N	array
     */
    private List<CommunityHeads> shareCommunityHeads;
    /**
     * lastOrderCommunityHead	array
     微信最新订单团长们	N	array
     */
    private List<CommunityHeads> lastOrderCommunityHead;
    /**
     * nearestSelfCommunityHeads	array
     最近的自提点团长们	N	array
     */
    private List<CommunityHeads> nearestSelfCommunityHeads;

    /**
     * The isX form of the getter makes bean tools name the property ifEnter.
     */
    public boolean isIfEnter()
    {
        return ifEnter;
    }

    public void setIfEnter(boolean ifEnter)
    {
        this.ifEnter = ifEnter;
    }

    public List<String> getStorehouseCodes()
    {
        return storehouseCodes;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through the
     * getter.
     */
    public void setStorehouseCodes(List<String> storehouseCodes)
    {
        this.storehouseCodes = storehouseCodes;
    }

    public List<CommunityHeads> getShareCommunityHeads()
    {
        return shareCommunityHeads;
    }

    public void setShareCommunityHeads(List<CommunityHeads> shareCommunityHeads)
    {
        this.shareCommunityHeads = shareCommunityHeads;
    }

    public List<CommunityHeads> getLastOrderCommunityHead()
    {
        return lastOrderCommunityHead;
    }

    public void setLastOrderCommunityHead(List<CommunityHeads> lastOrderCommunityHead)
    {
        this.lastOrderCommunityHead = lastOrderCommunityHead;
    }

    public List<CommunityHeads> getNearestSelfCommunityHeads()
    {
        return nearestSelfCommunityHeads;
    }

    public void setNearestSelfCommunityHeads(List<CommunityHeads> nearestSelfCommunityHeads)
    {
        this.nearestSelfCommunityHeads = nearestSelfCommunityHeads;
    }

    public static class CommunityHeads implements Serializable
    {
        /**
         * communityHeadId	int
         团长id	N	int
         */
        private int communityHeadId;
        /**
         * communityHeadName	string
         团长名称	N	string
         */
        private String communityHeadName;
        /**
         * communityName	string
         小区名称	N	string
         */
        private String communityName;
        /**
         * type	int
         身份类型 0 分享 1自提点	N	int
         */
        private int type;
        /**
         * distance	string
         距离  类型为自提点才有	N	string
         */
        private String distance;
        /**
         * storehouseCodes	array
         所有可以选择的仓库id	N	array
         */
        private List<String> storehouseCodes;
        /**
         * 图片
         */
        private String headPhoto;

        public String getHeadPhoto()
        {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto)
        {
            this.headPhoto = headPhoto;
        }

        public int getCommunityHeadId()
        {
            return communityHeadId;
        }

        public void setCommunityHeadId(int communityHeadId)
        {
            this.communityHeadId = communityHeadId;
        }

        public String getCommunityHeadName()
        {
            return communityHeadName;
        }

        public void setCommunityHeadName(String communityHeadName)
        {
            this.communityHeadName = communityHeadName;
        }

        public String getCommunityName()
        {
            return communityName;
        }

        public void setCommunityName(String communityName)
        {
            this.communityName = communityName;
        }

        public int getType()
        {
            return type;
        }

        public void setType(int type)
        {
            this.type = type;
        }

        public String getDistance()
        {
            return distance;
        }

        public void setDistance(String distance)
        {
            this.distance = distance;
        }

        public List<String> getStorehouseCodes()
        {
            return storehouseCodes;
        }

        public void setStorehouseCodes(List<String> storehouseCodes)
        {
            this.storehouseCodes = storehouseCodes;
        }
    }
}
