package data;

import java.util.ArrayList;
import java.util.List;

/**
 * Other apps suggested on the start screens. The lists are filled by the maker's promotion
 * server, which is not part of this build, so here they start empty and start goes straight on
 * to the home screen.
 */
public class AppListData {

    /** Apps offered at start; when not empty, start opens the app detail screen. */
    public static List<AppItem> splashAppList = new ArrayList<>();

    /** Apps shown by the app detail screen, picked by its selected index. */
    public static List<AppItem> appDetailList = new ArrayList<>();

    /**
     * One suggested app: its name and its store URL.
     */
    public static class AppItem {
        /**
         * Both fields are final, so one item can sit in both static lists unchanged.
         */
        private final String name;
        private final String appUrl;

        /**
         * Neither value is checked here; a null name or URL reaches the screens as given.
         */
        public AppItem(String name, String appUrl) {
            this.name = name;
            this.appUrl = appUrl;
        }

        public String getName() {
            return name;
        }

        public String getAppUrl() {
            return appUrl;
        }
    }
}
