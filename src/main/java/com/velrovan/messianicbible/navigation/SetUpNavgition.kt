/*
 * Builds the app's navigation graph: a single NavHost that starts at the splash pattern, with
 * every Screen registered through route. route declares each screen's keys as nullable String
 * arguments. Each entry's content builds a destination wrapper from the NavHostController and
 * MainActivity, then composes it with the animation scope and the back-stack entry. The wrappers
 * are reached in several call shapes: the invoke operator, invoke inside with, an explicit
 * .invoke, plain route functions, and routeOf for wrappers that are function objects themselves.
 * Only the call shape differs; registration is the same for all.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.velrovan.messianicbible.MainActivity
import kotlinx.coroutines.InternalCoroutinesApi

/** The app's one NavHost: every destination wrapper of this package under its [Screen] route; the splash starts. */
@OptIn(ExperimentalComposeUiApi::class, InternalCoroutinesApi::class)
@Composable
fun SetUpNavigation(mainActivity: MainActivity, navController: NavHostController = rememberNavController()) {
    // startDestination must equal a registered pattern. route(Screen.splash) below registers
    // exactly this pattern, because route also uses screen.pattern.
    NavHost(navController, startDestination = Screen.splash.pattern) {
        // Each lambda runs on every composition of its entry and builds a fresh wrapper each time,
        // so a wrapper keeps nothing in its own fields between recompositions. Here this is the
        // AnimatedContentScope and it is the NavBackStackEntry, and both go to the wrapper's
        // invoke operator.
        route(Screen.alarmEdit) { AlarmEditRoute(mainActivity, navController)(this, it) }
        route(Screen.alarmHome) { AlarmHomeRoute(mainActivity, navController)(this, it) }
        route(Screen.alarmTrigger) { AlarmTriggerRoute(mainActivity, navController)(this, it) }
        route(Screen.CalendarScreen) { CalendarScreenContent(mainActivity, navController)(this, it) }
        route(Screen.difficulty) { DifficultyRoute(mainActivity, navController)(this, it) }
        // Constructor order varies by wrapper, with the controller first here. Because the two
        // parameter types differ, a swapped pair does not build.
        route(Screen.festivalDetails) { FestivalDetailsScreenContent(navController, mainActivity)(this, it) }
        route(Screen.group) { GroupRoute(navController, mainActivity)(this, it) }
        route(Screen.imageEditor) { ImageEditorContent(navController, mainActivity)(this, it) }
        route(Screen.level) { LevelRoute(navController, mainActivity)(this, it) }
        route(Screen.localQuizTest) { LocalQuizTestRoute(navController, mainActivity)(this, it) }
        route(Screen.menu) { MenuScreenContent(navController, mainActivity)(this, it) }
        route(Screen.privacy) { PrivacyScreenContent(navController, mainActivity)(this, it) }
        route(Screen.quotesImageCategory) { QuotesImageCategoryContent(mainActivity, navController)(this, it) }
        route(Screen.quotesImage) { QuotesImageContent(mainActivity, navController)(this, it) }
        route(Screen.readingplanshome) { ReadingPlansHomeContent(mainActivity, navController)(this, it) }
        route(Screen.subGroup) { SubGroupRoute(navController, mainActivity)(this, it) }
        route(Screen.test) { TestRoute(navController, mainActivity)(this, it) }
        route(Screen.textquoteseditor) { TextQuotesEditorContent(mainActivity, navController)(this, it) }
        route(Screen.videofav) { VideoFavRoute(mainActivity, navController)(this, it) }
        route(Screen.bibleFaq) { BibleFaqRoute(mainActivity, navController)(this, it) }
        route(Screen.bibleStoryHome) { BibleStoryHomeDestination(navController, mainActivity)(this, it) }
        route(Screen.bibleStorySearch) { BibleStorySearchDestination(mainActivity, navController)(this, it) }
        route(Screen.bookDetail) { BookDetailRoute(mainActivity, navController)(this, it) }
        route(Screen.bookView) { BookViewRoute(mainActivity, navController)(this, it) }
        route(Screen.favLaws) { FavLawsRoute(mainActivity, navController)(this, it) }
        route(Screen.fav) { FavouriteQuotesDestination(navController, mainActivity)(this, it) }
        route(Screen.fontDecoration) { FontDecorationDestination(mainActivity, navController)(this, it) }
        route(Screen.lawsHome) { LawsHomeRoute(mainActivity, navController)(this, it) }
        route(Screen.lawsView) { LawsViewRoute(mainActivity, navController)(this, it) }
        route(Screen.library) { LibraryRoute(mainActivity, navController)(this, it) }
        route(Screen.massReading) { MassReadingRoute(navController, mainActivity)(this, it) }
        route(Screen.miracelHome) { MiraclePrayersRoute(mainActivity, navController)(this, it) }
        route(Screen.storyLibrary) { MyLibraryDestination(mainActivity, navController)(this, it) }
        route(Screen.mylib) { MyLibraryRoute(mainActivity, navController)(this, it) }
        route(Screen.newSettingScreen) { NewSettingDestination(mainActivity, navController)(this, it) }
        route(Screen.notification) { NotificationDestination(mainActivity, navController)(this, it) }
        route(Screen.rateUs) { RateUsDestination(mainActivity, navController)(this, it) }
        route(Screen.reset) { ResetDestination(mainActivity, navController)(this, it) }
        route(Screen.readingplansdesc) { ReadingPlanDescriptionDestination(mainActivity, navController)(this, it) }
        route(Screen.overAllreadingPlans) { OverAllReadingPlansDestination(mainActivity, navController)(this, it) }
        route(Screen.plansbycategory) { PlansByCategoryDestination(mainActivity, navController)(this, it) }
        route(Screen.readingplansearchScreen) { ReadingPlanSearchDestination(mainActivity, navController)(this, it) }
        // The reading-plan wrappers around this line write their route into the shared utils
        // handlers while composing. Whichever of them composed last therefore decides what those
        // handlers hold.
        route(Screen.activePlanScreen) { ActivePlanDestination(mainActivity, navController)(this, it) }
        route(Screen.completedPlans) { CompletedPlansDestination(mainActivity, navController)(this, it) }
        route(Screen.themesixhomeScreen) { ThemeSixHomeDestination(mainActivity, navController)(this, it) }
        // This wrapper sets no utils handler, so arriving here leaves the handlers naming the
        // screen that was composed before it.
        route(Screen.privacyAndTerms) { PrivacyAndTermsDestination(mainActivity, navController)(this, it) }
        route(Screen.onboard) { OnboardingDestination(navController, mainActivity)(this, it) }
        route(Screen.talkToSupport) { TalkToSupportDestination(mainActivity, navController)(this, it) }
        route(Screen.themeColorSelect) { ThemeColorSelectDestination(mainActivity, navController)(this, it) }
        route(Screen.versecompare) { VersecompareDestination(mainActivity, navController)(this, it) }
        route(Screen.viewAllVideos) { ViewAllVideosRoute(mainActivity, navController)(this, it) }
        // These wrappers expose an invoke that takes only the entry. with makes the wrapper the
        // receiver, while the lambda's AnimatedContentScope stays available as the outer receiver.
        route(Screen.appActivity) { with(AppActivityDestination(mainActivity, navController)) { invoke(it) } }
        route(Screen.descriptionPage) { with(DescriptionPageDestination(mainActivity, navController)) { invoke(it) } }
        route(Screen.storyDetail) { with(DetailScreenDestination(mainActivity, navController)) { invoke(it) } }
        route(Screen.nearbyChurches) { with(FHomeScreenDestination(mainActivity, navController)) { invoke(it) } }
        route(Screen.fundDonation) { with(FundDonationDestination(mainActivity, navController)) { invoke(it) } }
        route(Screen.login) { with(LoginScreenDestination(mainActivity, navController)) { invoke(it) } }
        route(Screen.markasreadList) { with(MarkasreadListDestination(mainActivity, navController)) { invoke(it) } }
        route(Screen.hambarMenuScreen) { with(MenuScreenDestination(navController, mainActivity)) { invoke(it) } }
        route(Screen.savedChurch) { with(NearbyChurchDescriptionDestination(mainActivity, navController)) { invoke(it) } }
        route(Screen.storySearchPage) { with(SearchPageDestination(mainActivity, navController)) { invoke(it) } }
        // An explicit .invoke with the scope and the entry, the same call as the operator form
        // above.
        route(Screen.commentview) { CommentviewDestination(mainActivity, navController).invoke(this, it) }
        // The product wrappers take only the controller, and the subscription wrapper below takes
        // only the activity.
        route(Screen.productFavouriteDetail) { FavouriteDetailDestination(navController).invoke(this, it) }
        route(Screen.home) { HomeDestination(mainActivity, navController).invoke(this, it) }
        route(Screen.notificationHistory) { NotificationHistoryDestination(mainActivity, navController).invoke(this, it) }
        route(Screen.parisesList) { ParisesListDestination(mainActivity, navController).invoke(this, it) }
        route(Screen.popularverseCategory) { PopularverseCategoryDestination(mainActivity, navController).invoke(this, it) }
        route(Screen.popularverse) { PopularverseDestination(mainActivity, navController).invoke(this, it) }
        route(Screen.praisesHome) { PraisesHomeDestination(mainActivity, navController).invoke(this, it) }
        route(Screen.productDetails) { ProductDetailsDestination(navController).invoke(this, it) }
        route(Screen.productFavourite) { ProductFavouriteDestination(navController).invoke(this, it) }
        route(Screen.productHome) { ProductHomeDestination(navController).invoke(this, it) }
        route(Screen.subscription) { SubscriptionDestination(mainActivity).invoke(this, it) }
        route(Screen.videocategory) { VideoCategoryDestination(navController, mainActivity).invoke(this, it) }
        route(Screen.videoshow) { VideoShowDestination(navController, mainActivity).invoke(this, it) }
        route(Screen.videoplay) { VideoPlayDestination(mainActivity, navController).invoke(this, it) }
        // The feedback and description wrappers read screenName and index from the entry's
        // arguments. Those arguments hold only the keys that route declared for the screen, each
        // nullable, so every wrapper decides for itself what an absent value becomes.
        route(Screen.feedback) { FeedbackDestination(navController, mainActivity).invoke(this, it) }
        route(Screen.description) { MiraclePrayerDescriptionDestination(mainActivity, navController).invoke(this, it) }
        route(Screen.AboutUs) { AboutUsDestination(navController, mainActivity).invoke(this, it) }
        route(Screen.wallapaperfav) { WallpaperFavouriteDestination(navController, mainActivity).invoke(this, it) }
        route(Screen.splash) { SplashDestination(navController, mainActivity).invoke(this, it) }
        route(Screen.termsandCondition) { TermsAndConditionDestination(navController, mainActivity).invoke(this, it) }
        // The quiz routes are plain functions that take the controller, activity, scope and entry
        // directly, with no wrapper object.
        route(Screen.quizHome) { HomescreenRoute(navController, mainActivity, this, it) }
        route(Screen.localQuizLevel) { LocalQuizLevelRoute(mainActivity, navController, this, it) }
        route(Screen.quizNotificationView) { NotificationViewRoute(navController, mainActivity, this, it) }
        route(Screen.pinnedQuesDesc) { PinnedQuesDescRoute(navController, mainActivity, this, it) }
        route(Screen.pinnedQuestionDetails) { PinnedQuestionDetailsRoute(navController, mainActivity, this, it) }
        route(Screen.recentViewDetails) { RecentViewDetailsRoute(navController, mainActivity, this, it) }
        route(Screen.reviewAns) { ReviewAnsRoute(navController, mainActivity, this, it) }
        route(Screen.quizSearch) { SearchScreenRoute(navController, mainActivity, this, it) }
        route(Screen.quizSearchView) { SearchViewRoute(navController, mainActivity, this, it) }
        // routeOf passes the wrapper object itself to composable as the content. The instance
        // built while the graph is built is reused for every composition of the entry, unlike the
        // per-composition wrappers above. The wrapper must have the shape (AnimatedContentScope,
        // NavBackStackEntry, Composer?, Int). The cast is unchecked, so a wrapper of another shape
        // is not flagged at build time.
        routeOf(Screen.churchEventDetails, ChurchEventDetailsDestination(mainActivity, navController))
        routeOf(Screen.churchEventHome, ChurchEventHomeDestination(mainActivity, navController))
        routeOf(Screen.daily_verse, DailyVerseDestination(mainActivity, navController))
        routeOf(Screen.eventDetails, EventDetailsDestination(mainActivity, navController))
        routeOf(Screen.favChurchEvent, FavChurchEventDestination(mainActivity, navController))
        routeOf(Screen.imageshow, ImageShowDestination(mainActivity, navController))
        routeOf(Screen.map, MapDestination(navController))
        routeOf(Screen.quotes, QuotesDestination(mainActivity, navController))
        routeOf(Screen.singleimage, SingleImageDestination(mainActivity, navController))
    }
}

/**
 * Every key of the screen becomes a String argument marked nullable. For a screen with the key
 * index, getString("index") on the entry's arguments can therefore return null, and each
 * destination handles that itself, for example with ?. and toString, which gives the text "null".
 */
private fun NavGraphBuilder.route(screen: Screen, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) =
    composable(screen.pattern, screen.keys.map { navArgument(it) { type = NavType.StringType; nullable = true } }, content = content)

/** The wrappers that are compiled composable lambdas already (arity 4 with composer and changed) are the content as they are. */
@Suppress("UNCHECKED_CAST")
private fun NavGraphBuilder.routeOf(screen: Screen, content: kotlin.jvm.functions.Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit>) =
    route(screen, content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
