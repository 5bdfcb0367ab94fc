/*
 * Plain data shapes for a work page description, filled and written by fastjson through public
 * fields. A page holds its style, its apps, its modules and its homepage entries, and each nested
 * static class mirrors one nested JSON object. Modules carry their own display settings and a link
 * for their "more" title, and apps carry launch data and a list of entries.
 */
package cn.talrira.emp.work.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

class WorkBo {

    public String id;
    public String title;
    public String desc;
    public StyleDTO style;
    public String status;
    public int sortNo;

    public List<AppsDTO> apps;
    public List<ModulesDTO> modules;
    public List<HomepageListDTO> homepageList;


    public static class StyleDTO {
        public String bgColor;
        public String bgImage;
        public String bgImageMode;
    }

    public static class ModulesDTO {

        public String id;
        public String type;
        public String title;
        public String desc;
        public String name;
        /**
         * Binds the JSON key CType to this field, so fastjson reads and writes that exact key
         * instead of the field's own name.
         */
        @JSONField(name = "CType")
        public String cType;
        /**
         * Resolves to the empty nested ModulesDTO.StyleDTO declared below, not the outer StyleDTO,
         * so a module's style object keeps no keys.
         */
        public StyleDTO style;
        public CustomStyleDTO customStyle;
        public MoreTitleItemDTO moreTitleItem;
        public ImageStyleDTO imageStyle;
        public String categoryId;
        public String detailTitle;
        /**
         * The element type is left open, so each item comes back as whatever generic value
         * fastjson builds from the JSON.
         */
        public List<?> items;

        public int cycle;

        public int groupType;

        /**
         * Declares no fields, so a parsed module style is always an empty instance.
         */
        public static class StyleDTO {
        }

        /**
         * Holds only an empty nested type and no fields, so a parsed custom style keeps none of
         * its JSON keys.
         */
        public static class CustomStyleDTO {

            public static class TitleStyleDTO {

            }
        }

        public static class MoreTitleItemDTO {

            public String title;
            public String address;
            public String type;
            public String showMode;

        }

        public static class ImageStyleDTO {

            public String contentModel;
            public int cornerRadius;

        }

    }


    public static class HomepageListDTO {

        public String id;
        public String title;
        public String desc;
        public int sortNo;
        public String status;


    }

    public static class AppsDTO {

        public String id;
        public String name;
        public String topCategoryId;
        public String wType;
        public String operationType;
        public String schema;
        public String type;
        public String typeName;
        public String status;
        public String accessUrl;
        public String jianpin;
        public String quanpin;
        public boolean defaultInstalled;
        public boolean appStatus;
        public String parameter;
        public String icon;
        public String updateTime;
        public String address;
        public List<EntriesDTO> entries;
        /**
         * Left as an untyped list, so its entries are kept as generic parsed values.
         */
        public List<?> chatExtendEntries;


        public static class EntriesDTO {

            public String entryId;
            public String icon;
            public String name;
            public String address;
            public boolean addressParam;
            public String userTokenAlias;
            public boolean fullscreen;
            public boolean badge;

        }

    }


}
