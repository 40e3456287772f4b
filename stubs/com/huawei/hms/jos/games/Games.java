/*
 * Stand-in for Huawei's game services SDK (a sign-in service is not rebuilt here).
 * The buoy only records whether it is shown; the player is fetched plainly.
 */
package com.huawei.hms.jos.games;

import android.app.Activity;

import com.huawei.hmf.tasks.Task;

public class Games {
    private static final BuoyClient buoyClient = new BuoyClient();

    public static BuoyClient getBuoyClient(Activity activity) {
        return buoyClient;
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }

    public static class BuoyClient {
        private boolean showing;

        public void showFloatWindow() {
            showing = true;
        }

        public void hideFloatWindow() {
            showing = false;
        }

        public boolean isShowing() {
            return showing;
        }
    }

    public static class PlayersClient {
        public Task<Player> getGamePlayer() {
            return Task.success(new Player());
        }
    }

    public static class Player {
    }
}
