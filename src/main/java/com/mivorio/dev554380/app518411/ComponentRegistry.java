/*
 * Holds static references to fifteen app components, thirty integer slots, a ready flag and a few
 * constant settings. It offers five refresh methods and a reset. Each refresh method visits the
 * same fifteen reference fields in the same order, from mainScreen to contentProvider, and binds
 * each non-null one to a local variable. No refresh method writes a field or returns a value. All
 * state is private and static, so it is shared across the process and reachable only through this
 * class.
 */
package com.mivorio.dev554380.app518411;

public final class ComponentRegistry {

    /**
     * A compile-time false, so any expression that tests it folds to its false branch.
     */
    private static final boolean debugEnabled = false;
    /**
     * A compile-time constant fixed at false, like debugEnabled.
     */
    private static final boolean strictModeEnabled = false;
    /**
     * Every component reference below starts null, and each refresh method tests it for null
     * before binding it.
     */
    private static NavigationDrawer navigationDrawer = null;
    private static SettingsScreen settingsScreen = null;
    private static ListScreen listScreen = null;
    private static HomeScreen mainScreen = null;
    private static ShareHelper shareHelper = null;
    private static Tracker tracker = null;
    private static ModuleTwo moduleTwo = null;
    /**
     * The integer slots start at -1, except slot7, which starts at 0.
     */
    private static int slot9 = -1;
    private static int slot20 = -1;
    private static int slot15 = -1;
    private static int slot3 = -1;
    private static int slot27 = -1;
    private static int slot30 = -1;
    private static int slot17 = -1;
    /**
     * Declared among the slots but, like the other references, it is one of the fifteen fields
     * each refresh method checks.
     */
    private static ContentProvider contentProvider = null;
    private static int slot18 = -1;
    private static int slot10 = -1;
    private static int slot21 = -1;
    private static int slot8 = -1;
    private static int slot25 = -1;
    private static ModuleFour moduleFour = null;

    private static DetailScreen detailScreen = null;
    private static PreferenceStore preferences = null;
    private static ModuleOne moduleOne = null;
    private static ModuleThree moduleThree = null;
    private static ImageLoaderService imageLoader = null;
    private static int slot13 = -1;
    private static FeedService feedService = null;
    private static int slot19 = -1;
    private static int slot5 = -1;
    private static int slot29 = -1;
    private static int slot14 = -1;
    /**
     * With debugEnabled false this is Math.max(0, 9) = 9. If debugEnabled were true it would be
     * Math.max(1, 9), which is still 9.
     */
    private static final int minimumCount = Math.max(debugEnabled ? 1 : 0, 9);
    private static int slot1 = -1;
    private static int slot16 = -1;
    private static int slot24 = -1;
    private static int slot22 = -1;
    private static int slot6 = -1;
    private static int slot11 = -1;
    private static int slot2 = -1;
    private static int slot4 = -1;
    /**
     * Starts at 0, unlike the other twenty-nine slots, which start at -1.
     */
    private static int slot7 = 0;
    private static int slot26 = -1;
    private static int slot28 = -1;
    private static int slot23 = -1;
    /**
     * Readiness flag, false when the class loads.
     */
    private static boolean ready = false;
    private static int slot12 = -1;

    /**
     * Checks the fifteen component references in a fixed order and binds each non-null one to a
     * local that is scoped to its if block. It changes no field and returns nothing, so calling it
     * at any time, or many times, leaves the registry in the same state.
     */
    static void refreshPrimary() {
        if (mainScreen != null) {
            HomeScreen current = mainScreen;
        }
        if (listScreen != null) {
            ListScreen current = listScreen;
        }
        if (settingsScreen != null) {
            SettingsScreen current = settingsScreen;
        }
        if (detailScreen != null) {
            DetailScreen current = detailScreen;
        }
        if (navigationDrawer != null) {
            NavigationDrawer current = navigationDrawer;
        }
        if (imageLoader != null) {
            ImageLoaderService current = imageLoader;
        }
        if (preferences != null) {
            PreferenceStore current = preferences;
        }
        if (feedService != null) {
            FeedService current = feedService;
        }
        if (moduleThree != null) {
            ModuleThree current = moduleThree;
        }
        if (shareHelper != null) {
            ShareHelper current = shareHelper;
        }
        if (moduleFour != null) {
            ModuleFour current = moduleFour;
        }
        if (tracker != null) {
            Tracker current = tracker;
        }
        if (moduleTwo != null) {
            ModuleTwo current = moduleTwo;
        }
        if (moduleOne != null) {
            ModuleOne current = moduleOne;
        }
        if (contentProvider != null) {
            ContentProvider current = contentProvider;
        }
    }

    /**
     * Runs the same fifteen null checks in the same order as refreshPrimary, with the same lack of
     * effect on any field. Callers can therefore use it interchangeably with refreshPrimary.
     */
    static void refreshSecondary() {
        if (mainScreen != null) {
            HomeScreen current = mainScreen;
        }
        if (listScreen != null) {
            ListScreen current = listScreen;
        }
        if (settingsScreen != null) {
            SettingsScreen current = settingsScreen;
        }
        if (detailScreen != null) {
            DetailScreen current = detailScreen;
        }
        if (navigationDrawer != null) {
            NavigationDrawer current = navigationDrawer;
        }
        if (imageLoader != null) {
            ImageLoaderService current = imageLoader;
        }
        if (preferences != null) {
            PreferenceStore current = preferences;
        }
        if (feedService != null) {
            FeedService current = feedService;
        }
        if (moduleThree != null) {
            ModuleThree current = moduleThree;
        }
        if (shareHelper != null) {
            ShareHelper current = shareHelper;
        }
        if (moduleFour != null) {
            ModuleFour current = moduleFour;
        }
        if (tracker != null) {
            Tracker current = tracker;
        }
        if (moduleTwo != null) {
            ModuleTwo current = moduleTwo;
        }
        if (moduleOne != null) {
            ModuleOne current = moduleOne;
        }
        if (contentProvider != null) {
            ContentProvider current = contentProvider;
        }
    }

    /**
     * Performs the same fifteen checks in the same order as the two methods above. It writes no
     * field, so the order in which the refresh methods are called does not matter.
     */
    static void refreshTertiary() {
        if (mainScreen != null) {
            HomeScreen current = mainScreen;
        }
        if (listScreen != null) {
            ListScreen current = listScreen;
        }
        if (settingsScreen != null) {
            SettingsScreen current = settingsScreen;
        }
        if (detailScreen != null) {
            DetailScreen current = detailScreen;
        }
        if (navigationDrawer != null) {
            NavigationDrawer current = navigationDrawer;
        }
        if (imageLoader != null) {
            ImageLoaderService current = imageLoader;
        }
        if (preferences != null) {
            PreferenceStore current = preferences;
        }
        if (feedService != null) {
            FeedService current = feedService;
        }
        if (moduleThree != null) {
            ModuleThree current = moduleThree;
        }
        if (shareHelper != null) {
            ShareHelper current = shareHelper;
        }
        if (moduleFour != null) {
            ModuleFour current = moduleFour;
        }
        if (tracker != null) {
            Tracker current = tracker;
        }
        if (moduleTwo != null) {
            ModuleTwo current = moduleTwo;
        }
        if (moduleOne != null) {
            ModuleOne current = moduleOne;
        }
        if (contentProvider != null) {
            ContentProvider current = contentProvider;
        }
    }

    /**
     * Another pass over the same fifteen references in the same order, binding non-null ones to
     * block-local variables and leaving all state as it was.
     */
    static void refreshQuaternary() {
        if (mainScreen != null) {
            HomeScreen current = mainScreen;
        }
        if (listScreen != null) {
            ListScreen current = listScreen;
        }
        if (settingsScreen != null) {
            SettingsScreen current = settingsScreen;
        }
        if (detailScreen != null) {
            DetailScreen current = detailScreen;
        }
        if (navigationDrawer != null) {
            NavigationDrawer current = navigationDrawer;
        }
        if (imageLoader != null) {
            ImageLoaderService current = imageLoader;
        }
        if (preferences != null) {
            PreferenceStore current = preferences;
        }
        if (feedService != null) {
            FeedService current = feedService;
        }
        if (moduleThree != null) {
            ModuleThree current = moduleThree;
        }
        if (shareHelper != null) {
            ShareHelper current = shareHelper;
        }
        if (moduleFour != null) {
            ModuleFour current = moduleFour;
        }
        if (tracker != null) {
            Tracker current = tracker;
        }
        if (moduleTwo != null) {
            ModuleTwo current = moduleTwo;
        }
        if (moduleOne != null) {
            ModuleOne current = moduleOne;
        }
        if (contentProvider != null) {
            ContentProvider current = contentProvider;
        }
    }

    /**
     * The fifth identical pass over the fifteen references. As with the other four, a null field
     * is simply skipped and nothing is returned.
     */
    static void refreshQuinary() {
        if (mainScreen != null) {
            HomeScreen current = mainScreen;
        }
        if (listScreen != null) {
            ListScreen current = listScreen;
        }
        if (settingsScreen != null) {
            SettingsScreen current = settingsScreen;
        }
        if (detailScreen != null) {
            DetailScreen current = detailScreen;
        }
        if (navigationDrawer != null) {
            NavigationDrawer current = navigationDrawer;
        }
        if (imageLoader != null) {
            ImageLoaderService current = imageLoader;
        }
        if (preferences != null) {
            PreferenceStore current = preferences;
        }
        if (feedService != null) {
            FeedService current = feedService;
        }
        if (moduleThree != null) {
            ModuleThree current = moduleThree;
        }
        if (shareHelper != null) {
            ShareHelper current = shareHelper;
        }
        if (moduleFour != null) {
            ModuleFour current = moduleFour;
        }
        if (tracker != null) {
            Tracker current = tracker;
        }
        if (moduleTwo != null) {
            ModuleTwo current = moduleTwo;
        }
        if (moduleOne != null) {
            ModuleOne current = moduleOne;
        }
        if (contentProvider != null) {
            ContentProvider current = contentProvider;
        }
    }

    /**
     * Calling it leaves every field, reference and slot alike, as it was.
     */
    static void reset() {
    }
}
