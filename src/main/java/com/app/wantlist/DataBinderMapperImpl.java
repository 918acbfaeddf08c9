/*
 * Maps layout resource ids to view-binding objects, and maps root-view tag strings back to
 * resource ids. getDataBinder first turns a layout resource id into a dense internal number from 1
 * to 210 through INTERNAL_LAYOUT_ID_LOOKUP. It insists that the inflated root view carry a tag,
 * then sends the number to one of five helper switches according to its range. The chosen helper
 * compares the tag with the single string that layout expects, and either constructs that layout's
 * binding class or throws IllegalArgumentException. getLayoutId runs the reverse path through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 */
package com.app.wantlist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.databinding.ActivityAccountSetttingsBindingImpl;
import com.app.wantlist.databinding.ActivityAccountSetttingsPartnerBindingImpl;
import com.app.wantlist.databinding.ActivityAddDeliveryAddressBindingImpl;
import com.app.wantlist.databinding.ActivityAddProductAddressBindingImpl;
import com.app.wantlist.databinding.ActivityAddProductBindingImpl;
import com.app.wantlist.databinding.ActivityAddPropertyBindingImpl;
import com.app.wantlist.databinding.ActivityAddServiceBindingImpl;
import com.app.wantlist.databinding.ActivityAddVehicleBindingImpl;
import com.app.wantlist.databinding.ActivityBookingDetailBindingImpl;
import com.app.wantlist.databinding.ActivityCartBindingImpl;
import com.app.wantlist.databinding.ActivityChatBindingImpl;
import com.app.wantlist.databinding.ActivityContactSupportBindingImpl;
import com.app.wantlist.databinding.ActivityContactSupportPartnerBindingImpl;
import com.app.wantlist.databinding.ActivityDeliveryRequestBindingImpl;
import com.app.wantlist.databinding.ActivityDeliveryServiceBookingBindingImpl;
import com.app.wantlist.databinding.ActivityDeliveryServiceRequestDetailPartnerBindingImpl;
import com.app.wantlist.databinding.ActivityDeliveryServiceRequestPartnerBindingImpl;
import com.app.wantlist.databinding.ActivityDepositFundBindingImpl;
import com.app.wantlist.databinding.ActivityDepositHistoryBindingImpl;
import com.app.wantlist.databinding.ActivityDepositHistoryPartnerBindingImpl;
import com.app.wantlist.databinding.ActivityEditProfileBindingImpl;
import com.app.wantlist.databinding.ActivityEditProfilePartnerBindingImpl;
import com.app.wantlist.databinding.ActivityExtendServiceBindingImpl;
import com.app.wantlist.databinding.ActivityFilterAccommodationBindingImpl;
import com.app.wantlist.databinding.ActivityFilterFoodBindingImpl;
import com.app.wantlist.databinding.ActivityFilterProductBindingImpl;
import com.app.wantlist.databinding.ActivityFilterServiceBindingImpl;
import com.app.wantlist.databinding.ActivityFilterServiceProviderBindingImpl;
import com.app.wantlist.databinding.ActivityFoodDetailBindingImpl;
import com.app.wantlist.databinding.ActivityForgotPasswordBindingImpl;
import com.app.wantlist.databinding.ActivityForgotPasswordPartnerBindingImpl;
import com.app.wantlist.databinding.ActivityForgotPasswordWalletBindingImpl;
import com.app.wantlist.databinding.ActivityFullImageviewBindingImpl;
import com.app.wantlist.databinding.ActivityInboxBindingImpl;
import com.app.wantlist.databinding.ActivityInterecPaymentBindingImpl;
import com.app.wantlist.databinding.ActivityLoginBindingImpl;
import com.app.wantlist.databinding.ActivityLoginPartnerBindingImpl;
import com.app.wantlist.databinding.ActivityLoginWalletBindingImpl;
import com.app.wantlist.databinding.ActivityMainBindingImpl;
import com.app.wantlist.databinding.ActivityMainPartnerBindingImpl;
import com.app.wantlist.databinding.ActivityMyWalletBindingImpl;
import com.app.wantlist.databinding.ActivityMyWalletPartnerBindingImpl;
import com.app.wantlist.databinding.ActivityNotificationBindingImpl;
import com.app.wantlist.databinding.ActivityNotificationPartnerBindingImpl;
import com.app.wantlist.databinding.ActivityOrderDetailBindingImpl;
import com.app.wantlist.databinding.ActivityOtherProfileBindingImpl;
import com.app.wantlist.databinding.ActivityOtpBindingImpl;
import com.app.wantlist.databinding.ActivityPlanDetailBindingImpl;
import com.app.wantlist.databinding.ActivityProductDetailBindingImpl;
import com.app.wantlist.databinding.ActivityPropertyDetailBindingImpl;
import com.app.wantlist.databinding.ActivityPurchaseCoinBindingImpl;
import com.app.wantlist.databinding.ActivityPurchaseSuccessBindingImpl;
import com.app.wantlist.databinding.ActivityRaiseDisputeBindingImpl;
import com.app.wantlist.databinding.ActivityReddeemRequestBindingImpl;
import com.app.wantlist.databinding.ActivityReddeemRequestPartnerBindingImpl;
import com.app.wantlist.databinding.ActivityRedemptionHistoryBindingImpl;
import com.app.wantlist.databinding.ActivityRedemptionHistoryPartnerBindingImpl;
import com.app.wantlist.databinding.ActivitySearchAccommodationBindingImpl;
import com.app.wantlist.databinding.ActivitySearchProductBindingImpl;
import com.app.wantlist.databinding.ActivitySearchResultBindingImpl;
import com.app.wantlist.databinding.ActivitySearchServiceProviderBindingImpl;
import com.app.wantlist.databinding.ActivitySellCoinBindingImpl;
import com.app.wantlist.databinding.ActivityServiceBookBindingImpl;
import com.app.wantlist.databinding.ActivityServiceDetailBindingImpl;
import com.app.wantlist.databinding.ActivitySignUpBindingImpl;
import com.app.wantlist.databinding.ActivitySignUpPartnerBindingImpl;
import com.app.wantlist.databinding.ActivitySplashBindingImpl;
import com.app.wantlist.databinding.ActivitySplashWalletBindingImpl;
import com.app.wantlist.databinding.ActivityStaticPagesBindingImpl;
import com.app.wantlist.databinding.ActivityStaticPagesPartnerBindingImpl;
import com.app.wantlist.databinding.ActivityTrackDeliveryServiceBindingImpl;
import com.app.wantlist.databinding.ActivityViewAllBindingImpl;
import com.app.wantlist.databinding.ActivityWalletMainBindingImpl;
import com.app.wantlist.databinding.DialogLayoutAddBankDeatilsBindingImpl;
import com.app.wantlist.databinding.DialogLayoutYearMonthBindingImpl;
import com.app.wantlist.databinding.DialogProgressBindingImpl;
import com.app.wantlist.databinding.FooterLoaderBindingImpl;
import com.app.wantlist.databinding.FooterLoaderHorizontalBindingImpl;
import com.app.wantlist.databinding.FragmentAboutPropertyBindingImpl;
import com.app.wantlist.databinding.FragmentAddReviewBindingImpl;
import com.app.wantlist.databinding.FragmentAmenityBindingImpl;
import com.app.wantlist.databinding.FragmentAvalibilityCalenderBindingImpl;
import com.app.wantlist.databinding.FragmentBlockedUserBindingImpl;
import com.app.wantlist.databinding.FragmentCalendarBindingImpl;
import com.app.wantlist.databinding.FragmentDisputePanelBindingImpl;
import com.app.wantlist.databinding.FragmentFavoriteProductBindingImpl;
import com.app.wantlist.databinding.FragmentFavoritePropertyBindingImpl;
import com.app.wantlist.databinding.FragmentFavoriteProviderBindingImpl;
import com.app.wantlist.databinding.FragmentHomeBindingImpl;
import com.app.wantlist.databinding.FragmentLocationBindingImpl;
import com.app.wantlist.databinding.FragmentMyBookingBindingImpl;
import com.app.wantlist.databinding.FragmentMyDeliveryRequestBindingImpl;
import com.app.wantlist.databinding.FragmentMyDeliveryVehicleBindingImpl;
import com.app.wantlist.databinding.FragmentMyProductBindingImpl;
import com.app.wantlist.databinding.FragmentMyPropertyBindingImpl;
import com.app.wantlist.databinding.FragmentMyPurchaseHistoryBindingImpl;
import com.app.wantlist.databinding.FragmentMyRatingReviewBindingImpl;
import com.app.wantlist.databinding.FragmentMyReservationBindingImpl;
import com.app.wantlist.databinding.FragmentMySalesHistoryBindingImpl;
import com.app.wantlist.databinding.FragmentMyServiceBindingImpl;
import com.app.wantlist.databinding.FragmentMyServiceRequestBindingImpl;
import com.app.wantlist.databinding.FragmentMyServiceRequestPartnerBindingImpl;
import com.app.wantlist.databinding.FragmentMyTaskBindingImpl;
import com.app.wantlist.databinding.FragmentMyWalletBindingImpl;
import com.app.wantlist.databinding.FragmentProfileBindingImpl;
import com.app.wantlist.databinding.FragmentProfilePartnerBindingImpl;
import com.app.wantlist.databinding.FragmentPropertyStepFourBindingImpl;
import com.app.wantlist.databinding.FragmentPropertyStepOneBindingImpl;
import com.app.wantlist.databinding.FragmentPropertyStepThreeBindingImpl;
import com.app.wantlist.databinding.FragmentPropertyStepTwoBindingImpl;
import com.app.wantlist.databinding.FragmentReviewPropertyBindingImpl;
import com.app.wantlist.databinding.FragmentSearchTabAccommodationBindingImpl;
import com.app.wantlist.databinding.FragmentSearchTabProductBindingImpl;
import com.app.wantlist.databinding.FragmentSearchTabServiceBindingImpl;
import com.app.wantlist.databinding.FragmentSearchTabServiceProviderBindingImpl;
import com.app.wantlist.databinding.FragmentServiceDetailBindingImpl;
import com.app.wantlist.databinding.FragmentTransactionHistoryBindingImpl;
import com.app.wantlist.databinding.FragmentWalletAccountSettingsBindingImpl;
import com.app.wantlist.databinding.FragmentWalletExchangeBindingImpl;
import com.app.wantlist.databinding.FragmentWalletExchangeFundsBindingImpl;
import com.app.wantlist.databinding.FragmentWalletTransactionHistoryBindingImpl;
import com.app.wantlist.databinding.ItemRowCalenderBindingImpl;
import com.app.wantlist.databinding.ItemRowCalenderContainerBindingImpl;
import com.app.wantlist.databinding.ItemRowYearBindingImpl;
import com.app.wantlist.databinding.LayoutBookingFormBindingImpl;
import com.app.wantlist.databinding.LayoutCalculatePriceBindingImpl;
import com.app.wantlist.databinding.LayoutFareEstimateBindingImpl;
import com.app.wantlist.databinding.LayoutMessageBadgeBindingImpl;
import com.app.wantlist.databinding.LayoutMessageBadgePartnerBindingImpl;
import com.app.wantlist.databinding.LayoutNoDataBindingImpl;
import com.app.wantlist.databinding.LayoutNotificationBadgeBindingImpl;
import com.app.wantlist.databinding.LayoutNotificationBadgePartnerBindingImpl;
import com.app.wantlist.databinding.LayoutOtherAppsBindingImpl;
import com.app.wantlist.databinding.LayoutOtpPromptBindingImpl;
import com.app.wantlist.databinding.LayoutProgressBarBindingImpl;
import com.app.wantlist.databinding.LayoutProgressBarPartnerBindingImpl;
import com.app.wantlist.databinding.LayoutSortBindingImpl;
import com.app.wantlist.databinding.LayoutTrackPackageBindingImpl;
import com.app.wantlist.databinding.LayoutWalletBadgeBindingImpl;
import com.app.wantlist.databinding.LayoutWalletBadgePartnerBindingImpl;
import com.app.wantlist.databinding.NavHeaderCustomerBindingImpl;
import com.app.wantlist.databinding.NavHeaderPartnerBindingImpl;
import com.app.wantlist.databinding.NavHeaderSellerBindingImpl;
import com.app.wantlist.databinding.RowAccommodationBindingImpl;
import com.app.wantlist.databinding.RowAccountListBindingImpl;
import com.app.wantlist.databinding.RowAddressBindingImpl;
import com.app.wantlist.databinding.RowAmenityBindingImpl;
import com.app.wantlist.databinding.RowAmenityGridPropertyBindingImpl;
import com.app.wantlist.databinding.RowBlockedUserBindingImpl;
import com.app.wantlist.databinding.RowBookingBindingImpl;
import com.app.wantlist.databinding.RowCartBindingImpl;
import com.app.wantlist.databinding.RowChatAttachmentReceiverBindingImpl;
import com.app.wantlist.databinding.RowChatAttachmentSenderBindingImpl;
import com.app.wantlist.databinding.RowChatMessageReceiverBindingImpl;
import com.app.wantlist.databinding.RowChatMessageSenderBindingImpl;
import com.app.wantlist.databinding.RowDeliveryRequestBindingImpl;
import com.app.wantlist.databinding.RowDepositHistoryBindingImpl;
import com.app.wantlist.databinding.RowDepositHistoryPartnerBindingImpl;
import com.app.wantlist.databinding.RowFavoriteProductBindingImpl;
import com.app.wantlist.databinding.RowFavoritePropertyBindingImpl;
import com.app.wantlist.databinding.RowFavoriteProviderBindingImpl;
import com.app.wantlist.databinding.RowFixedPriceRateBindingImpl;
import com.app.wantlist.databinding.RowFoodBindingImpl;
import com.app.wantlist.databinding.RowInboxBindingImpl;
import com.app.wantlist.databinding.RowMyProductBindingImpl;
import com.app.wantlist.databinding.RowMyPurchaseHistoryBindingImpl;
import com.app.wantlist.databinding.RowMySalesHistoryBindingImpl;
import com.app.wantlist.databinding.RowNotificationBindingImpl;
import com.app.wantlist.databinding.RowNotificationPartnerBindingImpl;
import com.app.wantlist.databinding.RowOtherAppsBindingImpl;
import com.app.wantlist.databinding.RowPaymentHistoryBindingImpl;
import com.app.wantlist.databinding.RowPaymentHistoryPartnerBindingImpl;
import com.app.wantlist.databinding.RowPopularServiceBindingImpl;
import com.app.wantlist.databinding.RowProductBindingImpl;
import com.app.wantlist.databinding.RowProductPhotoBindingImpl;
import com.app.wantlist.databinding.RowPropertyBindingImpl;
import com.app.wantlist.databinding.RowPropertyTypeBindingImpl;
import com.app.wantlist.databinding.RowRecentProductBindingImpl;
import com.app.wantlist.databinding.RowRecentPropertyBindingImpl;
import com.app.wantlist.databinding.RowRedemptionHistoryBindingImpl;
import com.app.wantlist.databinding.RowRedemptionHistoryPartnerBindingImpl;
import com.app.wantlist.databinding.RowReservationBindingImpl;
import com.app.wantlist.databinding.RowReviewRatingBindingImpl;
import com.app.wantlist.databinding.RowScheduleBindingImpl;
import com.app.wantlist.databinding.RowServiceBindingImpl;
import com.app.wantlist.databinding.RowServiceGalleryBindingImpl;
import com.app.wantlist.databinding.RowServiceProviderBindingImpl;
import com.app.wantlist.databinding.RowServiceRequestBindingImpl;
import com.app.wantlist.databinding.RowServiceRequestPartnerBindingImpl;
import com.app.wantlist.databinding.RowSortBindingImpl;
import com.app.wantlist.databinding.RowSpinnerBindingImpl;
import com.app.wantlist.databinding.RowSpinnerPartnerBindingImpl;
import com.app.wantlist.databinding.RowTaskBindingImpl;
import com.app.wantlist.databinding.RowTopProductBindingImpl;
import com.app.wantlist.databinding.RowTransactionHistoryBindingImpl;
import com.app.wantlist.databinding.RowTypeCheckboxBindingImpl;
import com.app.wantlist.databinding.RowTypeDateBindingImpl;
import com.app.wantlist.databinding.RowTypeEditTextBindingImpl;
import com.app.wantlist.databinding.RowTypeEditTextMultilineBindingImpl;
import com.app.wantlist.databinding.RowTypeRadioButtonBindingImpl;
import com.app.wantlist.databinding.RowTypeSpinnerBindingImpl;
import com.app.wantlist.databinding.RowTypeTextViewBindingImpl;
import com.app.wantlist.databinding.RowTypeTimeBindingImpl;
import com.app.wantlist.databinding.RowVehicleBindingImpl;
import com.app.wantlist.databinding.RowWalletTransactionHistoryBindingImpl;
import com.app.wantlist.databinding.ToolbarLayout2BindingImpl;
import com.app.wantlist.databinding.ToolbarLayout2PartnerBindingImpl;
import com.app.wantlist.databinding.ToolbarLayoutBindingImpl;
import com.app.wantlist.databinding.ToolbarLayoutPartnerBindingImpl;
import com.app.wantlist.databinding.ToolbarLayoutWalletBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binder mapper for the layouts of this module. Each of the 210 layouts needs three tables to
 * agree: INTERNAL_LAYOUT_ID_LOOKUP gives its internal number, the dispatch switch in getDataBinder
 * sends that number to a helper, and the helper's case holds the expected tag and the constructor.
 * InnerLayoutIdLookup then maps the same tag string back to the resource id. If a layout is added
 * or renamed in one table but not the others, it either gets no binding or is rejected for a bad
 * tag. For a layout this mapper does not know, getDataBinder returns null rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of ours". The numbers follow the alphabetical order of the
   * layout names with no gaps, and the range a number falls in chooses its helper: 1–50 go to
   * internalGetViewDataBinding0, and the next helpers take 51–100, 101–150, 151–200 and 201–210.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTTINGS = 1;

  /**
   * The partner variant gets its own number, 2, separate from number 1. It also has its own
   * binding class and its own expected tag, so the two layouts never share a case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTTINGSPARTNER = 2;

  private static final int LAYOUT_ACTIVITYADDDELIVERYADDRESS = 3;

  /**
   * Ordering example: activity_add_product gets 4 and activity_add_product_address gets 5. When
   * one name is a prefix of the other, the shorter name sorts first.
   */
  private static final int LAYOUT_ACTIVITYADDPRODUCT = 4;

  private static final int LAYOUT_ACTIVITYADDPRODUCTADDRESS = 5;

  private static final int LAYOUT_ACTIVITYADDPROPERTY = 6;

  private static final int LAYOUT_ACTIVITYADDSERVICE = 7;

  private static final int LAYOUT_ACTIVITYADDVEHICLE = 8;

  private static final int LAYOUT_ACTIVITYBOOKINGDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCART = 10;

  private static final int LAYOUT_ACTIVITYCHAT = 11;

  private static final int LAYOUT_ACTIVITYCONTACTSUPPORT = 12;

  private static final int LAYOUT_ACTIVITYCONTACTSUPPORTPARTNER = 13;

  private static final int LAYOUT_ACTIVITYDELIVERYREQUEST = 14;

  private static final int LAYOUT_ACTIVITYDELIVERYSERVICEBOOKING = 15;

  private static final int LAYOUT_ACTIVITYDELIVERYSERVICEREQUESTDETAILPARTNER = 16;

  private static final int LAYOUT_ACTIVITYDELIVERYSERVICEREQUESTPARTNER = 17;

  private static final int LAYOUT_ACTIVITYDEPOSITFUND = 18;

  private static final int LAYOUT_ACTIVITYDEPOSITHISTORY = 19;

  private static final int LAYOUT_ACTIVITYDEPOSITHISTORYPARTNER = 20;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 21;

  private static final int LAYOUT_ACTIVITYEDITPROFILEPARTNER = 22;

  private static final int LAYOUT_ACTIVITYEXTENDSERVICE = 23;

  private static final int LAYOUT_ACTIVITYFILTERACCOMMODATION = 24;

  private static final int LAYOUT_ACTIVITYFILTERFOOD = 25;

  private static final int LAYOUT_ACTIVITYFILTERPRODUCT = 26;

  private static final int LAYOUT_ACTIVITYFILTERSERVICE = 27;

  private static final int LAYOUT_ACTIVITYFILTERSERVICEPROVIDER = 28;

  private static final int LAYOUT_ACTIVITYFOODDETAIL = 29;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDPARTNER = 31;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDWALLET = 32;

  private static final int LAYOUT_ACTIVITYFULLIMAGEVIEW = 33;

  private static final int LAYOUT_ACTIVITYINBOX = 34;

  private static final int LAYOUT_ACTIVITYINTERECPAYMENT = 35;

  private static final int LAYOUT_ACTIVITYLOGIN = 36;

  private static final int LAYOUT_ACTIVITYLOGINPARTNER = 37;

  private static final int LAYOUT_ACTIVITYLOGINWALLET = 38;

  private static final int LAYOUT_ACTIVITYMAIN = 39;

  private static final int LAYOUT_ACTIVITYMAINPARTNER = 40;

  private static final int LAYOUT_ACTIVITYMYWALLET = 41;

  private static final int LAYOUT_ACTIVITYMYWALLETPARTNER = 42;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 43;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONPARTNER = 44;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 45;

  private static final int LAYOUT_ACTIVITYOTHERPROFILE = 46;

  private static final int LAYOUT_ACTIVITYOTP = 47;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 48;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 49;

  /**
   * 50 is the highest number handled by internalGetViewDataBinding0. If a new layout lands in this
   * range, later numbers shift, and the case lists in both the dispatch switch and the helpers
   * must shift with them.
   */
  private static final int LAYOUT_ACTIVITYPROPERTYDETAIL = 50;

  /**
   * 51 is the first number dispatched to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPURCHASECOIN = 51;

  private static final int LAYOUT_ACTIVITYPURCHASESUCCESS = 52;

  private static final int LAYOUT_ACTIVITYRAISEDISPUTE = 53;

  private static final int LAYOUT_ACTIVITYREDDEEMREQUEST = 54;

  private static final int LAYOUT_ACTIVITYREDDEEMREQUESTPARTNER = 55;

  private static final int LAYOUT_ACTIVITYREDEMPTIONHISTORY = 56;

  private static final int LAYOUT_ACTIVITYREDEMPTIONHISTORYPARTNER = 57;

  private static final int LAYOUT_ACTIVITYSEARCHACCOMMODATION = 58;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 59;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 60;

  private static final int LAYOUT_ACTIVITYSEARCHSERVICEPROVIDER = 61;

  private static final int LAYOUT_ACTIVITYSELLCOIN = 62;

  private static final int LAYOUT_ACTIVITYSERVICEBOOK = 63;

  private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 64;

  private static final int LAYOUT_ACTIVITYSIGNUP = 65;

  private static final int LAYOUT_ACTIVITYSIGNUPPARTNER = 66;

  private static final int LAYOUT_ACTIVITYSPLASH = 67;

  private static final int LAYOUT_ACTIVITYSPLASHWALLET = 68;

  private static final int LAYOUT_ACTIVITYSTATICPAGES = 69;

  private static final int LAYOUT_ACTIVITYSTATICPAGESPARTNER = 70;

  private static final int LAYOUT_ACTIVITYTRACKDELIVERYSERVICE = 71;

  private static final int LAYOUT_ACTIVITYVIEWALL = 72;

  private static final int LAYOUT_ACTIVITYWALLETMAIN = 73;

  /**
   * The dialog layouts start at 74, right after the last activity layout (73). Layouts are grouped
   * by their name prefix only because sorting by name groups them that way.
   */
  private static final int LAYOUT_DIALOGLAYOUTADDBANKDEATILS = 74;

  private static final int LAYOUT_DIALOGLAYOUTYEARMONTH = 75;

  private static final int LAYOUT_DIALOGPROGRESS = 76;

  private static final int LAYOUT_FOOTERLOADER = 77;

  private static final int LAYOUT_FOOTERLOADERHORIZONTAL = 78;

  private static final int LAYOUT_FRAGMENTABOUTPROPERTY = 79;

  private static final int LAYOUT_FRAGMENTADDREVIEW = 80;

  private static final int LAYOUT_FRAGMENTAMENITY = 81;

  private static final int LAYOUT_FRAGMENTAVALIBILITYCALENDER = 82;

  private static final int LAYOUT_FRAGMENTBLOCKEDUSER = 83;

  private static final int LAYOUT_FRAGMENTCALENDAR = 84;

  private static final int LAYOUT_FRAGMENTDISPUTEPANEL = 85;

  private static final int LAYOUT_FRAGMENTFAVORITEPRODUCT = 86;

  private static final int LAYOUT_FRAGMENTFAVORITEPROPERTY = 87;

  private static final int LAYOUT_FRAGMENTFAVORITEPROVIDER = 88;

  private static final int LAYOUT_FRAGMENTHOME = 89;

  private static final int LAYOUT_FRAGMENTLOCATION = 90;

  private static final int LAYOUT_FRAGMENTMYBOOKING = 91;

  private static final int LAYOUT_FRAGMENTMYDELIVERYREQUEST = 92;

  private static final int LAYOUT_FRAGMENTMYDELIVERYVEHICLE = 93;

  private static final int LAYOUT_FRAGMENTMYPRODUCT = 94;

  private static final int LAYOUT_FRAGMENTMYPROPERTY = 95;

  private static final int LAYOUT_FRAGMENTMYPURCHASEHISTORY = 96;

  private static final int LAYOUT_FRAGMENTMYRATINGREVIEW = 97;

  private static final int LAYOUT_FRAGMENTMYRESERVATION = 98;

  private static final int LAYOUT_FRAGMENTMYSALESHISTORY = 99;

  /**
   * 100 is the last number in internalGetViewDataBinding1's range of fifty.
   */
  private static final int LAYOUT_FRAGMENTMYSERVICE = 100;

  /**
   * 101 opens internalGetViewDataBinding2's range.
   */
  private static final int LAYOUT_FRAGMENTMYSERVICEREQUEST = 101;

  private static final int LAYOUT_FRAGMENTMYSERVICEREQUESTPARTNER = 102;

  private static final int LAYOUT_FRAGMENTMYTASK = 103;

  private static final int LAYOUT_FRAGMENTMYWALLET = 104;

  private static final int LAYOUT_FRAGMENTPROFILE = 105;

  private static final int LAYOUT_FRAGMENTPROFILEPARTNER = 106;

  private static final int LAYOUT_FRAGMENTPROPERTYSTEPFOUR = 107;

  private static final int LAYOUT_FRAGMENTPROPERTYSTEPONE = 108;

  private static final int LAYOUT_FRAGMENTPROPERTYSTEPTHREE = 109;

  private static final int LAYOUT_FRAGMENTPROPERTYSTEPTWO = 110;

  private static final int LAYOUT_FRAGMENTREVIEWPROPERTY = 111;

  private static final int LAYOUT_FRAGMENTSEARCHTABACCOMMODATION = 112;

  private static final int LAYOUT_FRAGMENTSEARCHTABPRODUCT = 113;

  private static final int LAYOUT_FRAGMENTSEARCHTABSERVICE = 114;

  private static final int LAYOUT_FRAGMENTSEARCHTABSERVICEPROVIDER = 115;

  private static final int LAYOUT_FRAGMENTSERVICEDETAIL = 116;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 117;

  private static final int LAYOUT_FRAGMENTWALLETACCOUNTSETTINGS = 118;

  private static final int LAYOUT_FRAGMENTWALLETEXCHANGE = 119;

  private static final int LAYOUT_FRAGMENTWALLETEXCHANGEFUNDS = 120;

  private static final int LAYOUT_FRAGMENTWALLETTRANSACTIONHISTORY = 121;

  private static final int LAYOUT_ITEMROWCALENDER = 122;

  private static final int LAYOUT_ITEMROWCALENDERCONTAINER = 123;

  private static final int LAYOUT_ITEMROWYEAR = 124;

  private static final int LAYOUT_LAYOUTBOOKINGFORM = 125;

  private static final int LAYOUT_LAYOUTCALCULATEPRICE = 126;

  private static final int LAYOUT_LAYOUTFAREESTIMATE = 127;

  private static final int LAYOUT_LAYOUTMESSAGEBADGE = 128;

  private static final int LAYOUT_LAYOUTMESSAGEBADGEPARTNER = 129;

  private static final int LAYOUT_LAYOUTNODATA = 130;

  private static final int LAYOUT_LAYOUTNOTIFICATIONBADGE = 131;

  private static final int LAYOUT_LAYOUTNOTIFICATIONBADGEPARTNER = 132;

  private static final int LAYOUT_LAYOUTOTHERAPPS = 133;

  private static final int LAYOUT_LAYOUTOTPPROMPT = 134;

  private static final int LAYOUT_LAYOUTPROGRESSBAR = 135;

  private static final int LAYOUT_LAYOUTPROGRESSBARPARTNER = 136;

  private static final int LAYOUT_LAYOUTSORT = 137;

  private static final int LAYOUT_LAYOUTTRACKPACKAGE = 138;

  private static final int LAYOUT_LAYOUTWALLETBADGE = 139;

  private static final int LAYOUT_LAYOUTWALLETBADGEPARTNER = 140;

  private static final int LAYOUT_NAVHEADERCUSTOMER = 141;

  private static final int LAYOUT_NAVHEADERPARTNER = 142;

  private static final int LAYOUT_NAVHEADERSELLER = 143;

  private static final int LAYOUT_ROWACCOMMODATION = 144;

  private static final int LAYOUT_ROWACCOUNTLIST = 145;

  private static final int LAYOUT_ROWADDRESS = 146;

  private static final int LAYOUT_ROWAMENITY = 147;

  private static final int LAYOUT_ROWAMENITYGRIDPROPERTY = 148;

  private static final int LAYOUT_ROWBLOCKEDUSER = 149;

  /**
   * 150 is the last number handled by internalGetViewDataBinding2, so row_booking ends one helper
   * while row_cart (151) starts the next.
   */
  private static final int LAYOUT_ROWBOOKING = 150;

  /**
   * 151 is the first number dispatched to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ROWCART = 151;

  private static final int LAYOUT_ROWCHATATTACHMENTRECEIVER = 152;

  private static final int LAYOUT_ROWCHATATTACHMENTSENDER = 153;

  private static final int LAYOUT_ROWCHATMESSAGERECEIVER = 154;

  private static final int LAYOUT_ROWCHATMESSAGESENDER = 155;

  private static final int LAYOUT_ROWDELIVERYREQUEST = 156;

  private static final int LAYOUT_ROWDEPOSITHISTORY = 157;

  private static final int LAYOUT_ROWDEPOSITHISTORYPARTNER = 158;

  private static final int LAYOUT_ROWFAVORITEPRODUCT = 159;

  private static final int LAYOUT_ROWFAVORITEPROPERTY = 160;

  private static final int LAYOUT_ROWFAVORITEPROVIDER = 161;

  private static final int LAYOUT_ROWFIXEDPRICERATE = 162;

  private static final int LAYOUT_ROWFOOD = 163;

  private static final int LAYOUT_ROWINBOX = 164;

  private static final int LAYOUT_ROWMYPRODUCT = 165;

  private static final int LAYOUT_ROWMYPURCHASEHISTORY = 166;

  private static final int LAYOUT_ROWMYSALESHISTORY = 167;

  private static final int LAYOUT_ROWNOTIFICATION = 168;

  private static final int LAYOUT_ROWNOTIFICATIONPARTNER = 169;

  private static final int LAYOUT_ROWOTHERAPPS = 170;

  private static final int LAYOUT_ROWPAYMENTHISTORY = 171;

  private static final int LAYOUT_ROWPAYMENTHISTORYPARTNER = 172;

  private static final int LAYOUT_ROWPOPULARSERVICE = 173;

  private static final int LAYOUT_ROWPRODUCT = 174;

  private static final int LAYOUT_ROWPRODUCTPHOTO = 175;

  private static final int LAYOUT_ROWPROPERTY = 176;

  private static final int LAYOUT_ROWPROPERTYTYPE = 177;

  private static final int LAYOUT_ROWRECENTPRODUCT = 178;

  private static final int LAYOUT_ROWRECENTPROPERTY = 179;

  private static final int LAYOUT_ROWREDEMPTIONHISTORY = 180;

  private static final int LAYOUT_ROWREDEMPTIONHISTORYPARTNER = 181;

  private static final int LAYOUT_ROWRESERVATION = 182;

  private static final int LAYOUT_ROWREVIEWRATING = 183;

  private static final int LAYOUT_ROWSCHEDULE = 184;

  private static final int LAYOUT_ROWSERVICE = 185;

  private static final int LAYOUT_ROWSERVICEGALLERY = 186;

  private static final int LAYOUT_ROWSERVICEPROVIDER = 187;

  private static final int LAYOUT_ROWSERVICEREQUEST = 188;

  private static final int LAYOUT_ROWSERVICEREQUESTPARTNER = 189;

  private static final int LAYOUT_ROWSORT = 190;

  private static final int LAYOUT_ROWSPINNER = 191;

  private static final int LAYOUT_ROWSPINNERPARTNER = 192;

  private static final int LAYOUT_ROWTASK = 193;

  private static final int LAYOUT_ROWTOPPRODUCT = 194;

  private static final int LAYOUT_ROWTRANSACTIONHISTORY = 195;

  private static final int LAYOUT_ROWTYPECHECKBOX = 196;

  private static final int LAYOUT_ROWTYPEDATE = 197;

  private static final int LAYOUT_ROWTYPEEDITTEXT = 198;

  private static final int LAYOUT_ROWTYPEEDITTEXTMULTILINE = 199;

  /**
   * 200 closes internalGetViewDataBinding3's range of fifty.
   */
  private static final int LAYOUT_ROWTYPERADIOBUTTON = 200;

  /**
   * 201 starts the final range, which internalGetViewDataBinding4 handles. That range holds only
   * the ten numbers 201 to 210.
   */
  private static final int LAYOUT_ROWTYPESPINNER = 201;

  private static final int LAYOUT_ROWTYPETEXTVIEW = 202;

  private static final int LAYOUT_ROWTYPETIME = 203;

  private static final int LAYOUT_ROWVEHICLE = 204;

  private static final int LAYOUT_ROWWALLETTRANSACTIONHISTORY = 205;

  /**
   * toolbar_layout is 206 and toolbar_layout2 is 207. toolbar_layout2_partner (208) sorts before
   * toolbar_layout_partner (209) because the character '2' has a lower code than '_'.
   */
  private static final int LAYOUT_TOOLBARLAYOUT = 206;

  private static final int LAYOUT_TOOLBARLAYOUT2 = 207;

  private static final int LAYOUT_TOOLBARLAYOUT2PARTNER = 208;

  private static final int LAYOUT_TOOLBARLAYOUTPARTNER = 209;

  /**
   * 210 is the highest number, and it matches the count of layouts and the initial capacity of
   * both lookup tables.
   */
  private static final int LAYOUT_TOOLBARLAYOUTWALLET = 210;

  /**
   * The keys are layout resource ids from R.layout, and the values are the internal numbers above.
   * The table is filled only by the static block below and read by both getDataBinder overloads. A
   * resource id that was never put here reads back as 0, which is how an unknown layout is told
   * apart from a known one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(210);

  static {
    // This block runs once, when the class is initialised, so the table is complete before any
    // getDataBinder call. Only the distinctness of the R.layout values matters here, never their
    // numeric size: if two keys were equal, the later put would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setttings, LAYOUT_ACTIVITYACCOUNTSETTTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setttings_partner, LAYOUT_ACTIVITYACCOUNTSETTTINGSPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_delivery_address, LAYOUT_ACTIVITYADDDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_product, LAYOUT_ACTIVITYADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_product_address, LAYOUT_ACTIVITYADDPRODUCTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_property, LAYOUT_ACTIVITYADDPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_service, LAYOUT_ACTIVITYADDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_vehicle, LAYOUT_ACTIVITYADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_detail, LAYOUT_ACTIVITYBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_support, LAYOUT_ACTIVITYCONTACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_support_partner, LAYOUT_ACTIVITYCONTACTSUPPORTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_request, LAYOUT_ACTIVITYDELIVERYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_service_booking, LAYOUT_ACTIVITYDELIVERYSERVICEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_service_request_detail_partner, LAYOUT_ACTIVITYDELIVERYSERVICEREQUESTDETAILPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_service_request_partner, LAYOUT_ACTIVITYDELIVERYSERVICEREQUESTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_fund, LAYOUT_ACTIVITYDEPOSITFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_history, LAYOUT_ACTIVITYDEPOSITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_history_partner, LAYOUT_ACTIVITYDEPOSITHISTORYPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile_partner, LAYOUT_ACTIVITYEDITPROFILEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extend_service, LAYOUT_ACTIVITYEXTENDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_accommodation, LAYOUT_ACTIVITYFILTERACCOMMODATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_food, LAYOUT_ACTIVITYFILTERFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_product, LAYOUT_ACTIVITYFILTERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_service, LAYOUT_ACTIVITYFILTERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_service_provider, LAYOUT_ACTIVITYFILTERSERVICEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_detail, LAYOUT_ACTIVITYFOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_partner, LAYOUT_ACTIVITYFORGOTPASSWORDPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_wallet, LAYOUT_ACTIVITYFORGOTPASSWORDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_imageview, LAYOUT_ACTIVITYFULLIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbox, LAYOUT_ACTIVITYINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interec_payment, LAYOUT_ACTIVITYINTERECPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_partner, LAYOUT_ACTIVITYLOGINPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wallet, LAYOUT_ACTIVITYLOGINWALLET);
    // Worked example: after this put, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_main)
    // returns 39. In getDataBinder, 39 falls in the 1–50 group and goes to
    // internalGetViewDataBinding0, which accepts only the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_partner, LAYOUT_ACTIVITYMAINPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet_partner, LAYOUT_ACTIVITYMYWALLETPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_partner, LAYOUT_ACTIVITYNOTIFICATIONPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_profile, LAYOUT_ACTIVITYOTHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_detail, LAYOUT_ACTIVITYPROPERTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_coin, LAYOUT_ACTIVITYPURCHASECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_success, LAYOUT_ACTIVITYPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raise_dispute, LAYOUT_ACTIVITYRAISEDISPUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reddeem_request, LAYOUT_ACTIVITYREDDEEMREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reddeem_request_partner, LAYOUT_ACTIVITYREDDEEMREQUESTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redemption_history, LAYOUT_ACTIVITYREDEMPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redemption_history_partner, LAYOUT_ACTIVITYREDEMPTIONHISTORYPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_accommodation, LAYOUT_ACTIVITYSEARCHACCOMMODATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_service_provider, LAYOUT_ACTIVITYSEARCHSERVICEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_coin, LAYOUT_ACTIVITYSELLCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_book, LAYOUT_ACTIVITYSERVICEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_detail, LAYOUT_ACTIVITYSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_partner, LAYOUT_ACTIVITYSIGNUPPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_wallet, LAYOUT_ACTIVITYSPLASHWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_pages, LAYOUT_ACTIVITYSTATICPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_pages_partner, LAYOUT_ACTIVITYSTATICPAGESPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_delivery_service, LAYOUT_ACTIVITYTRACKDELIVERYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all, LAYOUT_ACTIVITYVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_main, LAYOUT_ACTIVITYWALLETMAIN);
    // The dialog layout maps to 74, so its binding is built by internalGetViewDataBinding1 and not
    // the first helper, even though it sits among the early puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_add_bank_deatils, LAYOUT_DIALOGLAYOUTADDBANKDEATILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_year_month, LAYOUT_DIALOGLAYOUTYEARMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_loader, LAYOUT_FOOTERLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_loader_horizontal, LAYOUT_FOOTERLOADERHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_property, LAYOUT_FRAGMENTABOUTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_review, LAYOUT_FRAGMENTADDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amenity, LAYOUT_FRAGMENTAMENITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avalibility_calender, LAYOUT_FRAGMENTAVALIBILITYCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blocked_user, LAYOUT_FRAGMENTBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispute_panel, LAYOUT_FRAGMENTDISPUTEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_product, LAYOUT_FRAGMENTFAVORITEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_property, LAYOUT_FRAGMENTFAVORITEPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_provider, LAYOUT_FRAGMENTFAVORITEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_booking, LAYOUT_FRAGMENTMYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_delivery_request, LAYOUT_FRAGMENTMYDELIVERYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_delivery_vehicle, LAYOUT_FRAGMENTMYDELIVERYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_product, LAYOUT_FRAGMENTMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_property, LAYOUT_FRAGMENTMYPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_purchase_history, LAYOUT_FRAGMENTMYPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_rating_review, LAYOUT_FRAGMENTMYRATINGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_reservation, LAYOUT_FRAGMENTMYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_sales_history, LAYOUT_FRAGMENTMYSALESHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_service, LAYOUT_FRAGMENTMYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_service_request, LAYOUT_FRAGMENTMYSERVICEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_service_request_partner, LAYOUT_FRAGMENTMYSERVICEREQUESTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_task, LAYOUT_FRAGMENTMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wallet, LAYOUT_FRAGMENTMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_partner, LAYOUT_FRAGMENTPROFILEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_step_four, LAYOUT_FRAGMENTPROPERTYSTEPFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_step_one, LAYOUT_FRAGMENTPROPERTYSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_step_three, LAYOUT_FRAGMENTPROPERTYSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_step_two, LAYOUT_FRAGMENTPROPERTYSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_property, LAYOUT_FRAGMENTREVIEWPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_tab_accommodation, LAYOUT_FRAGMENTSEARCHTABACCOMMODATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_tab_product, LAYOUT_FRAGMENTSEARCHTABPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_tab_service, LAYOUT_FRAGMENTSEARCHTABSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_tab_service_provider, LAYOUT_FRAGMENTSEARCHTABSERVICEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_detail, LAYOUT_FRAGMENTSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_account_settings, LAYOUT_FRAGMENTWALLETACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_exchange, LAYOUT_FRAGMENTWALLETEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_exchange_funds, LAYOUT_FRAGMENTWALLETEXCHANGEFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_transaction_history, LAYOUT_FRAGMENTWALLETTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_calender, LAYOUT_ITEMROWCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_calender_container, LAYOUT_ITEMROWCALENDERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_year, LAYOUT_ITEMROWYEAR);
    // layout_booking_form maps to 125, inside the 101–150 range handled by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_booking_form, LAYOUT_LAYOUTBOOKINGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calculate_price, LAYOUT_LAYOUTCALCULATEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fare_estimate, LAYOUT_LAYOUTFAREESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_badge, LAYOUT_LAYOUTMESSAGEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_badge_partner, LAYOUT_LAYOUTMESSAGEBADGEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_badge, LAYOUT_LAYOUTNOTIFICATIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_badge_partner, LAYOUT_LAYOUTNOTIFICATIONBADGEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_other_apps, LAYOUT_LAYOUTOTHERAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_otp_prompt, LAYOUT_LAYOUTOTPPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar, LAYOUT_LAYOUTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar_partner, LAYOUT_LAYOUTPROGRESSBARPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort, LAYOUT_LAYOUTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_track_package, LAYOUT_LAYOUTTRACKPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_badge, LAYOUT_LAYOUTWALLETBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_badge_partner, LAYOUT_LAYOUTWALLETBADGEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_customer, LAYOUT_NAVHEADERCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_partner, LAYOUT_NAVHEADERPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_seller, LAYOUT_NAVHEADERSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_accommodation, LAYOUT_ROWACCOMMODATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_list, LAYOUT_ROWACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_address, LAYOUT_ROWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_amenity, LAYOUT_ROWAMENITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_amenity_grid_property, LAYOUT_ROWAMENITYGRIDPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_blocked_user, LAYOUT_ROWBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booking, LAYOUT_ROWBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cart, LAYOUT_ROWCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_attachment_receiver, LAYOUT_ROWCHATATTACHMENTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_attachment_sender, LAYOUT_ROWCHATATTACHMENTSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_message_receiver, LAYOUT_ROWCHATMESSAGERECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_message_sender, LAYOUT_ROWCHATMESSAGESENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_delivery_request, LAYOUT_ROWDELIVERYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_deposit_history, LAYOUT_ROWDEPOSITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_deposit_history_partner, LAYOUT_ROWDEPOSITHISTORYPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favorite_product, LAYOUT_ROWFAVORITEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favorite_property, LAYOUT_ROWFAVORITEPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favorite_provider, LAYOUT_ROWFAVORITEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fixed_price_rate, LAYOUT_ROWFIXEDPRICERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_food, LAYOUT_ROWFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inbox, LAYOUT_ROWINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_product, LAYOUT_ROWMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_purchase_history, LAYOUT_ROWMYPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_sales_history, LAYOUT_ROWMYSALESHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_partner, LAYOUT_ROWNOTIFICATIONPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_other_apps, LAYOUT_ROWOTHERAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_history, LAYOUT_ROWPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_history_partner, LAYOUT_ROWPAYMENTHISTORYPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_popular_service, LAYOUT_ROWPOPULARSERVICE);
    // row_product maps to 174, so internalGetViewDataBinding3 constructs its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product, LAYOUT_ROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_photo, LAYOUT_ROWPRODUCTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_property, LAYOUT_ROWPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_property_type, LAYOUT_ROWPROPERTYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_product, LAYOUT_ROWRECENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_property, LAYOUT_ROWRECENTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_redemption_history, LAYOUT_ROWREDEMPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_redemption_history_partner, LAYOUT_ROWREDEMPTIONHISTORYPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reservation, LAYOUT_ROWRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_review_rating, LAYOUT_ROWREVIEWRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule, LAYOUT_ROWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_service, LAYOUT_ROWSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_service_gallery, LAYOUT_ROWSERVICEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_service_provider, LAYOUT_ROWSERVICEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_service_request, LAYOUT_ROWSERVICEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_service_request_partner, LAYOUT_ROWSERVICEREQUESTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sort, LAYOUT_ROWSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner, LAYOUT_ROWSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_partner, LAYOUT_ROWSPINNERPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_task, LAYOUT_ROWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_top_product, LAYOUT_ROWTOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_history, LAYOUT_ROWTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_type_checkbox, LAYOUT_ROWTYPECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_type_date, LAYOUT_ROWTYPEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_type_edit_text, LAYOUT_ROWTYPEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_type_edit_text_multiline, LAYOUT_ROWTYPEEDITTEXTMULTILINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_type_radio_button, LAYOUT_ROWTYPERADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_type_spinner, LAYOUT_ROWTYPESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_type_text_view, LAYOUT_ROWTYPETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_type_time, LAYOUT_ROWTYPETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vehicle, LAYOUT_ROWVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wallet_transaction_history, LAYOUT_ROWWALLETTRANSACTIONHISTORY);
    // toolbar_layout maps to 206, one of the ten numbers routed to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout2, LAYOUT_TOOLBARLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout2_partner, LAYOUT_TOOLBARLAYOUT2PARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_partner, LAYOUT_TOOLBARLAYOUTPARTNER);
    // After this last put the table holds 210 entries, one for each constant from 1 to 210.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_wallet, LAYOUT_TOOLBARLAYOUTWALLET);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. getDataBinder calls it only with a number in
   * that range and a non-null tag. Each case compares the tag with one exact string and either
   * returns a new binding built from the given component and view, or throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case block ends in a return or a throw, so control never falls from one case into the
    // next.
    switch(internalId) {
      // Internal number 1. A view passed with R.layout.activity_account_setttings arrives here,
      // and its tag must be exactly the string below.
      case  LAYOUT_ACTIVITYACCOUNTSETTTINGS: {
        // The string literal is the receiver of equals. A tag of any type, such as an Integer, is
        // therefore compared without error; it simply is not equal, and control falls to the
        // throw.
        if ("layout/activity_account_setttings_0".equals(tag)) {
          // The component is passed through unchanged, and the view is the same root whose tag was
          // just matched.
          return new ActivityAccountSetttingsBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix. The
        // received tag is added by string concatenation, so a tag that is not a String shows up
        // through its toString().
        throw new IllegalArgumentException("The tag for activity_account_setttings is invalid. Received: " + tag);
      }
      // Number 2 has its own expected tag. A view tagged for activity_account_setttings (1) but
      // passed with the partner layout id is rejected here, not bound with the other class.
      case  LAYOUT_ACTIVITYACCOUNTSETTTINGSPARTNER: {
        if ("layout/activity_account_setttings_partner_0".equals(tag)) {
          return new ActivityAccountSetttingsPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_setttings_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDELIVERYADDRESS: {
        if ("layout/activity_add_delivery_address_0".equals(tag)) {
          return new ActivityAddDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_delivery_address is invalid. Received: " + tag);
      }
      // Number 4. Because the match is exact equality, "layout/activity_add_product_0" is not
      // confused with the tag of activity_add_product_address (5), even though the two names share
      // a long prefix.
      case  LAYOUT_ACTIVITYADDPRODUCT: {
        if ("layout/activity_add_product_0".equals(tag)) {
          return new ActivityAddProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_product is invalid. Received: " + tag);
      }
      // Number 5. The only accepted tag is the full string, including the "_address" part.
      case  LAYOUT_ACTIVITYADDPRODUCTADDRESS: {
        if ("layout/activity_add_product_address_0".equals(tag)) {
          return new ActivityAddProductAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_product_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPROPERTY: {
        if ("layout/activity_add_property_0".equals(tag)) {
          return new ActivityAddPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_property is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSERVICE: {
        if ("layout/activity_add_service_0".equals(tag)) {
          return new ActivityAddServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_service is invalid. Received: " + tag);
      }
      // Number 8. Round trip: getLayoutId("layout/activity_add_vehicle_0") returns
      // R.layout.activity_add_vehicle, and that id maps back to 8 and this case.
      case  LAYOUT_ACTIVITYADDVEHICLE: {
        if ("layout/activity_add_vehicle_0".equals(tag)) {
          return new ActivityAddVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGDETAIL: {
        if ("layout/activity_booking_detail_0".equals(tag)) {
          return new ActivityBookingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCART: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      // Number 11. A view passed with R.layout.activity_chat but tagged "layout/activity_cart_0"
      // fails the check below and throws, with "activity_chat" named in the message.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSUPPORT: {
        if ("layout/activity_contact_support_0".equals(tag)) {
          return new ActivityContactSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSUPPORTPARTNER: {
        if ("layout/activity_contact_support_partner_0".equals(tag)) {
          return new ActivityContactSupportPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_support_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYREQUEST: {
        if ("layout/activity_delivery_request_0".equals(tag)) {
          return new ActivityDeliveryRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYSERVICEBOOKING: {
        if ("layout/activity_delivery_service_booking_0".equals(tag)) {
          return new ActivityDeliveryServiceBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_service_booking is invalid. Received: " + tag);
      }
      // Number 16, the longest name in this helper. The expected tag is "layout/" plus the full
      // name plus "_0", and any shortened or reordered form fails.
      case  LAYOUT_ACTIVITYDELIVERYSERVICEREQUESTDETAILPARTNER: {
        if ("layout/activity_delivery_service_request_detail_partner_0".equals(tag)) {
          return new ActivityDeliveryServiceRequestDetailPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_service_request_detail_partner is invalid. Received: " + tag);
      }
      // Number 17 differs from 16 only by the missing "_detail" part, so each needs its own
      // literal; exact equality keeps them apart.
      case  LAYOUT_ACTIVITYDELIVERYSERVICEREQUESTPARTNER: {
        if ("layout/activity_delivery_service_request_partner_0".equals(tag)) {
          return new ActivityDeliveryServiceRequestPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_service_request_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITFUND: {
        if ("layout/activity_deposit_fund_0".equals(tag)) {
          return new ActivityDepositFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITHISTORY: {
        if ("layout/activity_deposit_history_0".equals(tag)) {
          return new ActivityDepositHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITHISTORYPARTNER: {
        if ("layout/activity_deposit_history_partner_0".equals(tag)) {
          return new ActivityDepositHistoryPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_history_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILEPARTNER: {
        if ("layout/activity_edit_profile_partner_0".equals(tag)) {
          return new ActivityEditProfilePartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTENDSERVICE: {
        if ("layout/activity_extend_service_0".equals(tag)) {
          return new ActivityExtendServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extend_service is invalid. Received: " + tag);
      }
      // Number 24 starts the filter layouts (24 to 28). Each is checked against its own string,
      // and these five layouts share nothing in the checks.
      case  LAYOUT_ACTIVITYFILTERACCOMMODATION: {
        if ("layout/activity_filter_accommodation_0".equals(tag)) {
          return new ActivityFilterAccommodationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_accommodation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERFOOD: {
        if ("layout/activity_filter_food_0".equals(tag)) {
          return new ActivityFilterFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERPRODUCT: {
        if ("layout/activity_filter_product_0".equals(tag)) {
          return new ActivityFilterProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERSERVICE: {
        if ("layout/activity_filter_service_0".equals(tag)) {
          return new ActivityFilterServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_service is invalid. Received: " + tag);
      }
      // Number 28. The tag "layout/activity_filter_service_0" belongs to number 27, and receiving
      // it here leads to the throw below, not to the binding of 27.
      case  LAYOUT_ACTIVITYFILTERSERVICEPROVIDER: {
        if ("layout/activity_filter_service_provider_0".equals(tag)) {
          return new ActivityFilterServiceProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_service_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODDETAIL: {
        if ("layout/activity_food_detail_0".equals(tag)) {
          return new ActivityFoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_detail is invalid. Received: " + tag);
      }
      // Numbers 30, 31 and 32 are the plain, partner and wallet forms of one name. Each resolves
      // to a different binding class and accepts only its own tag.
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORDPARTNER: {
        if ("layout/activity_forgot_password_partner_0".equals(tag)) {
          return new ActivityForgotPasswordPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password_partner is invalid. Received: " + tag);
      }
      // Number 32. If this layout's tag string were edited here but not in InnerLayoutIdLookup,
      // getLayoutId would still return its resource id while this check rejected the view.
      case  LAYOUT_ACTIVITYFORGOTPASSWORDWALLET: {
        if ("layout/activity_forgot_password_wallet_0".equals(tag)) {
          return new ActivityForgotPasswordWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLIMAGEVIEW: {
        if ("layout/activity_full_imageview_0".equals(tag)) {
          return new ActivityFullImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_imageview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINBOX: {
        if ("layout/activity_inbox_0".equals(tag)) {
          return new ActivityInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERECPAYMENT: {
        if ("layout/activity_interec_payment_0".equals(tag)) {
          return new ActivityInterecPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interec_payment is invalid. Received: " + tag);
      }
      // Number 36. activity_login, activity_login_partner (37) and activity_login_wallet (38) sit
      // next to each other only because their names sort that way.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPARTNER: {
        if ("layout/activity_login_partner_0".equals(tag)) {
          return new ActivityLoginPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINWALLET: {
        if ("layout/activity_login_wallet_0".equals(tag)) {
          return new ActivityLoginWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_wallet is invalid. Received: " + tag);
      }
      // Number 39. This is the activity_main example from the table above, reaching the end of its
      // path here.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPARTNER: {
        if ("layout/activity_main_partner_0".equals(tag)) {
          return new ActivityMainPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLETPARTNER: {
        if ("layout/activity_my_wallet_partner_0".equals(tag)) {
          return new ActivityMyWalletPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet_partner is invalid. Received: " + tag);
      }
      // Number 43. A null tag never reaches this check, because getDataBinder throws
      // RuntimeException first, so only a non-null mismatch lands on the throw below.
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONPARTNER: {
        if ("layout/activity_notification_partner_0".equals(tag)) {
          return new ActivityNotificationPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERPROFILE: {
        if ("layout/activity_other_profile_0".equals(tag)) {
          return new ActivityOtherProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_profile is invalid. Received: " + tag);
      }
      // Number 47, a short name. Its expected tag is still built the same way, with "layout/"
      // before and "_0" after.
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANDETAIL: {
        if ("layout/activity_plan_detail_0".equals(tag)) {
          return new ActivityPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      // Number 50, the last case of this helper. Number 51 and above are dispatched to
      // internalGetViewDataBinding1 and never enter this switch.
      case  LAYOUT_ACTIVITYPROPERTYDETAIL: {
        if ("layout/activity_property_detail_0".equals(tag)) {
          return new ActivityPropertyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder passes this helper only the
    // numbers 1 to 50, each of which returns or throws inside the switch, so it never reaches this
    // line.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, following the same pattern as the first
   * helper: an exact tag match constructs the class, and anything else throws
   * IllegalArgumentException naming the layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first case here. Worked example: R.layout.activity_purchase_coin maps to
      // 51, getDataBinder's second group sends 51 to this method, and the tag
      // "layout/activity_purchase_coin_0" yields the binding.
      case  LAYOUT_ACTIVITYPURCHASECOIN: {
        if ("layout/activity_purchase_coin_0".equals(tag)) {
          return new ActivityPurchaseCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASESUCCESS: {
        if ("layout/activity_purchase_success_0".equals(tag)) {
          return new ActivityPurchaseSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAISEDISPUTE: {
        if ("layout/activity_raise_dispute_0".equals(tag)) {
          return new ActivityRaiseDisputeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_raise_dispute is invalid. Received: " + tag);
      }
      // Number 54. The name is used exactly as it appears in the layout table, and the tag must
      // spell it the same way character for character.
      case  LAYOUT_ACTIVITYREDDEEMREQUEST: {
        if ("layout/activity_reddeem_request_0".equals(tag)) {
          return new ActivityReddeemRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reddeem_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDDEEMREQUESTPARTNER: {
        if ("layout/activity_reddeem_request_partner_0".equals(tag)) {
          return new ActivityReddeemRequestPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reddeem_request_partner is invalid. Received: " + tag);
      }
      // Number 56. activity_redemption_history and its partner form (57) each accept only their
      // own tag, so swapping the resource id and the tag between them throws.
      case  LAYOUT_ACTIVITYREDEMPTIONHISTORY: {
        if ("layout/activity_redemption_history_0".equals(tag)) {
          return new ActivityRedemptionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redemption_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEMPTIONHISTORYPARTNER: {
        if ("layout/activity_redemption_history_partner_0".equals(tag)) {
          return new ActivityRedemptionHistoryPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redemption_history_partner is invalid. Received: " + tag);
      }
      // Numbers 58 to 61 are the search activities. activity_search_result (60) sorts between
      // product and service_provider, and no step here depends on that order except the numbering.
      case  LAYOUT_ACTIVITYSEARCHACCOMMODATION: {
        if ("layout/activity_search_accommodation_0".equals(tag)) {
          return new ActivitySearchAccommodationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_accommodation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
        if ("layout/activity_search_product_0".equals(tag)) {
          return new ActivitySearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHSERVICEPROVIDER: {
        if ("layout/activity_search_service_provider_0".equals(tag)) {
          return new ActivitySearchServiceProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_service_provider is invalid. Received: " + tag);
      }
      // Number 62. A view inflated from another layout reaches this check with a mismatched tag
      // and produces "The tag for activity_sell_coin is invalid" along with the tag actually
      // found.
      case  LAYOUT_ACTIVITYSELLCOIN: {
        if ("layout/activity_sell_coin_0".equals(tag)) {
          return new ActivitySellCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEBOOK: {
        if ("layout/activity_service_book_0".equals(tag)) {
          return new ActivityServiceBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEDETAIL: {
        if ("layout/activity_service_detail_0".equals(tag)) {
          return new ActivityServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
      }
      // Number 65. The check below compares whole strings, so "layout/activity_sign_up_partner_0"
      // (number 66's tag) does not match here even though it begins with a longer form of this
      // name.
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPPARTNER: {
        if ("layout/activity_sign_up_partner_0".equals(tag)) {
          return new ActivitySignUpPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_partner is invalid. Received: " + tag);
      }
      // Numbers 67 and 68 are activity_splash and activity_splash_wallet, kept apart by their full
      // tags as with the other name pairs.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHWALLET: {
        if ("layout/activity_splash_wallet_0".equals(tag)) {
          return new ActivitySplashWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATICPAGES: {
        if ("layout/activity_static_pages_0".equals(tag)) {
          return new ActivityStaticPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_static_pages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATICPAGESPARTNER: {
        if ("layout/activity_static_pages_partner_0".equals(tag)) {
          return new ActivityStaticPagesPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_static_pages_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACKDELIVERYSERVICE: {
        if ("layout/activity_track_delivery_service_0".equals(tag)) {
          return new ActivityTrackDeliveryServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_delivery_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALL: {
        if ("layout/activity_view_all_0".equals(tag)) {
          return new ActivityViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all is invalid. Received: " + tag);
      }
      // Number 73, the last activity layout. Its tag is matched by this helper even though its
      // name sorts near the end of the activity names.
      case  LAYOUT_ACTIVITYWALLETMAIN: {
        if ("layout/activity_wallet_main_0".equals(tag)) {
          return new ActivityWalletMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_main is invalid. Received: " + tag);
      }
      // Number 74, the first layout whose name starts with dialog_. It is handled here only
      // because 74 lies within 51–100.
      case  LAYOUT_DIALOGLAYOUTADDBANKDEATILS: {
        if ("layout/dialog_layout_add_bank_deatils_0".equals(tag)) {
          return new DialogLayoutAddBankDeatilsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_add_bank_deatils is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTYEARMONTH: {
        if ("layout/dialog_layout_year_month_0".equals(tag)) {
          return new DialogLayoutYearMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_year_month is invalid. Received: " + tag);
      }
      // Number 76. The tag below is the exact key InnerLayoutIdLookup stores for this layout, so
      // getLayoutId on it returns R.layout.dialog_progress.
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      // Numbers 77 and 78 are footer_loader and footer_loader_horizontal. Exact equality stops the
      // shorter name's tag from accepting the longer one's view.
      case  LAYOUT_FOOTERLOADER: {
        if ("layout/footer_loader_0".equals(tag)) {
          return new FooterLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERLOADERHORIZONTAL: {
        if ("layout/footer_loader_horizontal_0".equals(tag)) {
          return new FooterLoaderHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_loader_horizontal is invalid. Received: " + tag);
      }
      // Number 79 starts the fragment layouts, which continue through 121 and span this helper and
      // the next.
      case  LAYOUT_FRAGMENTABOUTPROPERTY: {
        if ("layout/fragment_about_property_0".equals(tag)) {
          return new FragmentAboutPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_property is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDREVIEW: {
        if ("layout/fragment_add_review_0".equals(tag)) {
          return new FragmentAddReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMENITY: {
        if ("layout/fragment_amenity_0".equals(tag)) {
          return new FragmentAmenityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amenity is invalid. Received: " + tag);
      }
      // Number 82. The expected tag repeats the layout name exactly as it is declared, with no
      // change to its spelling.
      case  LAYOUT_FRAGMENTAVALIBILITYCALENDER: {
        if ("layout/fragment_avalibility_calender_0".equals(tag)) {
          return new FragmentAvalibilityCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avalibility_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOCKEDUSER: {
        if ("layout/fragment_blocked_user_0".equals(tag)) {
          return new FragmentBlockedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blocked_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPUTEPANEL: {
        if ("layout/fragment_dispute_panel_0".equals(tag)) {
          return new FragmentDisputePanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispute_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEPRODUCT: {
        if ("layout/fragment_favorite_product_0".equals(tag)) {
          return new FragmentFavoriteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEPROPERTY: {
        if ("layout/fragment_favorite_property_0".equals(tag)) {
          return new FragmentFavoritePropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_property is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEPROVIDER: {
        if ("layout/fragment_favorite_provider_0".equals(tag)) {
          return new FragmentFavoriteProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_provider is invalid. Received: " + tag);
      }
      // Number 89. Example of a failing path: a view passed with R.layout.fragment_home whose tag
      // is "layout/fragment_location_0" throws here, naming fragment_home and the received tag.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      // Numbers 91 to 100 are the fragment_my_ layouts handled by this helper.
      // fragment_my_service_request (101) and the layouts after it belong to the next helper.
      case  LAYOUT_FRAGMENTMYBOOKING: {
        if ("layout/fragment_my_booking_0".equals(tag)) {
          return new FragmentMyBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDELIVERYREQUEST: {
        if ("layout/fragment_my_delivery_request_0".equals(tag)) {
          return new FragmentMyDeliveryRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_delivery_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDELIVERYVEHICLE: {
        if ("layout/fragment_my_delivery_vehicle_0".equals(tag)) {
          return new FragmentMyDeliveryVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_delivery_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPRODUCT: {
        if ("layout/fragment_my_product_0".equals(tag)) {
          return new FragmentMyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROPERTY: {
        if ("layout/fragment_my_property_0".equals(tag)) {
          return new FragmentMyPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_property is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPURCHASEHISTORY: {
        if ("layout/fragment_my_purchase_history_0".equals(tag)) {
          return new FragmentMyPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRATINGREVIEW: {
        if ("layout/fragment_my_rating_review_0".equals(tag)) {
          return new FragmentMyRatingReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_rating_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRESERVATION: {
        if ("layout/fragment_my_reservation_0".equals(tag)) {
          return new FragmentMyReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSALESHISTORY: {
        if ("layout/fragment_my_sales_history_0".equals(tag)) {
          return new FragmentMySalesHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_sales_history is invalid. Received: " + tag);
      }
      // Number 100, the last case of this helper and the upper edge of getDataBinder's second
      // group.
      case  LAYOUT_FRAGMENTMYSERVICE: {
        if ("layout/fragment_my_service_0".equals(tag)) {
          return new FragmentMyServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_service is invalid. Received: " + tag);
      }
    }
    // Only a number outside 51 to 100 could reach this return, and getDataBinder never passes one,
    // so the switch either returns a binding or throws first.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 150, covering the later fragment layouts, the
   * item, layout and nav header layouts, and the first row layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101. It sorts right after fragment_my_service (100), which is why the fragment_my_
      // family is split across two helpers.
      case  LAYOUT_FRAGMENTMYSERVICEREQUEST: {
        if ("layout/fragment_my_service_request_0".equals(tag)) {
          return new FragmentMyServiceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_service_request is invalid. Received: " + tag);
      }
      // Number 102. The partner form has its own tag and class, exactly like the pairs in earlier
      // helpers.
      case  LAYOUT_FRAGMENTMYSERVICEREQUESTPARTNER: {
        if ("layout/fragment_my_service_request_partner_0".equals(tag)) {
          return new FragmentMyServiceRequestPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_service_request_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTASK: {
        if ("layout/fragment_my_task_0".equals(tag)) {
          return new FragmentMyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWALLET: {
        if ("layout/fragment_my_wallet_0".equals(tag)) {
          return new FragmentMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPARTNER: {
        if ("layout/fragment_profile_partner_0".equals(tag)) {
          return new FragmentProfilePartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_partner is invalid. Received: " + tag);
      }
      // Numbers 107 to 110 are the property step fragments, numbered by name order: four is 107,
      // one 108, three 109 and two 110. These numbers say nothing about the order of the steps.
      case  LAYOUT_FRAGMENTPROPERTYSTEPFOUR: {
        if ("layout/fragment_property_step_four_0".equals(tag)) {
          return new FragmentPropertyStepFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_step_four is invalid. Received: " + tag);
      }
      // Number 108. Being numbered after step four has no effect here; the case only checks its
      // own tag.
      case  LAYOUT_FRAGMENTPROPERTYSTEPONE: {
        if ("layout/fragment_property_step_one_0".equals(tag)) {
          return new FragmentPropertyStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYSTEPTHREE: {
        if ("layout/fragment_property_step_three_0".equals(tag)) {
          return new FragmentPropertyStepThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_step_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYSTEPTWO: {
        if ("layout/fragment_property_step_two_0".equals(tag)) {
          return new FragmentPropertyStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWPROPERTY: {
        if ("layout/fragment_review_property_0".equals(tag)) {
          return new FragmentReviewPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_property is invalid. Received: " + tag);
      }
      // Numbers 112 to 115 are the search tab fragments. fragment_search_tab_service (114) and
      // fragment_search_tab_service_provider (115) need separate exact literals because one name
      // is a prefix of the other.
      case  LAYOUT_FRAGMENTSEARCHTABACCOMMODATION: {
        if ("layout/fragment_search_tab_accommodation_0".equals(tag)) {
          return new FragmentSearchTabAccommodationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_tab_accommodation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHTABPRODUCT: {
        if ("layout/fragment_search_tab_product_0".equals(tag)) {
          return new FragmentSearchTabProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_tab_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHTABSERVICE: {
        if ("layout/fragment_search_tab_service_0".equals(tag)) {
          return new FragmentSearchTabServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_tab_service is invalid. Received: " + tag);
      }
      // Number 115. A view tagged "layout/fragment_search_tab_service_0" is rejected here, even
      // though that tag is valid for number 114.
      case  LAYOUT_FRAGMENTSEARCHTABSERVICEPROVIDER: {
        if ("layout/fragment_search_tab_service_provider_0".equals(tag)) {
          return new FragmentSearchTabServiceProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_tab_service_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEDETAIL: {
        if ("layout/fragment_service_detail_0".equals(tag)) {
          return new FragmentServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
        if ("layout/fragment_transaction_history_0".equals(tag)) {
          return new FragmentTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETACCOUNTSETTINGS: {
        if ("layout/fragment_wallet_account_settings_0".equals(tag)) {
          return new FragmentWalletAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_account_settings is invalid. Received: " + tag);
      }
      // Numbers 119 and 120 are fragment_wallet_exchange and fragment_wallet_exchange_funds, the
      // same prefix situation. Only the full tag selects each class.
      case  LAYOUT_FRAGMENTWALLETEXCHANGE: {
        if ("layout/fragment_wallet_exchange_0".equals(tag)) {
          return new FragmentWalletExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETEXCHANGEFUNDS: {
        if ("layout/fragment_wallet_exchange_funds_0".equals(tag)) {
          return new FragmentWalletExchangeFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_exchange_funds is invalid. Received: " + tag);
      }
      // Number 121, the last fragment layout.
      case  LAYOUT_FRAGMENTWALLETTRANSACTIONHISTORY: {
        if ("layout/fragment_wallet_transaction_history_0".equals(tag)) {
          return new FragmentWalletTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_transaction_history is invalid. Received: " + tag);
      }
      // Numbers 122 and 123 are item_row_calender and item_row_calender_container. Each binding is
      // built only when its own full tag is present.
      case  LAYOUT_ITEMROWCALENDER: {
        if ("layout/item_row_calender_0".equals(tag)) {
          return new ItemRowCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWCALENDERCONTAINER: {
        if ("layout/item_row_calender_container_0".equals(tag)) {
          return new ItemRowCalenderContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_calender_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWYEAR: {
        if ("layout/item_row_year_0".equals(tag)) {
          return new ItemRowYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_year is invalid. Received: " + tag);
      }
      // Number 125 starts the layout_ prefixed layouts, which run through 140. This is the
      // layout_booking_form example from the static table.
      case  LAYOUT_LAYOUTBOOKINGFORM: {
        if ("layout/layout_booking_form_0".equals(tag)) {
          return new LayoutBookingFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_booking_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALCULATEPRICE: {
        if ("layout/layout_calculate_price_0".equals(tag)) {
          return new LayoutCalculatePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calculate_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFAREESTIMATE: {
        if ("layout/layout_fare_estimate_0".equals(tag)) {
          return new LayoutFareEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fare_estimate is invalid. Received: " + tag);
      }
      // Numbers 128 and 129, like the notification badge pair (131 and 132) and the wallet badge
      // pair (139 and 140), are plain and partner forms resolved by separate literals.
      case  LAYOUT_LAYOUTMESSAGEBADGE: {
        if ("layout/layout_message_badge_0".equals(tag)) {
          return new LayoutMessageBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGEBADGEPARTNER: {
        if ("layout/layout_message_badge_partner_0".equals(tag)) {
          return new LayoutMessageBadgePartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_badge_partner is invalid. Received: " + tag);
      }
      // Number 130. On a mismatch the message names layout_no_data, so the exception says which
      // expected layout failed, not only which tag arrived.
      case  LAYOUT_LAYOUTNODATA: {
        if ("layout/layout_no_data_0".equals(tag)) {
          return new LayoutNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATIONBADGE: {
        if ("layout/layout_notification_badge_0".equals(tag)) {
          return new LayoutNotificationBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATIONBADGEPARTNER: {
        if ("layout/layout_notification_badge_partner_0".equals(tag)) {
          return new LayoutNotificationBadgePartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_badge_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOTHERAPPS: {
        if ("layout/layout_other_apps_0".equals(tag)) {
          return new LayoutOtherAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_other_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOTPPROMPT: {
        if ("layout/layout_otp_prompt_0".equals(tag)) {
          return new LayoutOtpPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_otp_prompt is invalid. Received: " + tag);
      }
      // Numbers 135 and 136 are layout_progress_bar and its partner form. Exact equality keeps the
      // two bindings apart.
      case  LAYOUT_LAYOUTPROGRESSBAR: {
        if ("layout/layout_progress_bar_0".equals(tag)) {
          return new LayoutProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSBARPARTNER: {
        if ("layout/layout_progress_bar_partner_0".equals(tag)) {
          return new LayoutProgressBarPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_bar_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSORT: {
        if ("layout/layout_sort_0".equals(tag)) {
          return new LayoutSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRACKPACKAGE: {
        if ("layout/layout_track_package_0".equals(tag)) {
          return new LayoutTrackPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_track_package is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETBADGE: {
        if ("layout/layout_wallet_badge_0".equals(tag)) {
          return new LayoutWalletBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETBADGEPARTNER: {
        if ("layout/layout_wallet_badge_partner_0".equals(tag)) {
          return new LayoutWalletBadgePartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_badge_partner is invalid. Received: " + tag);
      }
      // Numbers 141 to 143 are the three nav_header layouts. Each accepts only its own tag, so
      // passing one layout's resource id with another's inflated view throws.
      case  LAYOUT_NAVHEADERCUSTOMER: {
        if ("layout/nav_header_customer_0".equals(tag)) {
          return new NavHeaderCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERPARTNER: {
        if ("layout/nav_header_partner_0".equals(tag)) {
          return new NavHeaderPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERSELLER: {
        if ("layout/nav_header_seller_0".equals(tag)) {
          return new NavHeaderSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_seller is invalid. Received: " + tag);
      }
      // Number 144 is the first row_ layout. The row layouts run from here to 205 and span three
      // helpers.
      case  LAYOUT_ROWACCOMMODATION: {
        if ("layout/row_accommodation_0".equals(tag)) {
          return new RowAccommodationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_accommodation is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWACCOUNTLIST: {
        if ("layout/row_account_list_0".equals(tag)) {
          return new RowAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDRESS: {
        if ("layout/row_address_0".equals(tag)) {
          return new RowAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAMENITY: {
        if ("layout/row_amenity_0".equals(tag)) {
          return new RowAmenityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_amenity is invalid. Received: " + tag);
      }
      // Number 148. row_amenity (147) has a shorter name that prefixes this one, and only the full
      // literal selects this binding class.
      case  LAYOUT_ROWAMENITYGRIDPROPERTY: {
        if ("layout/row_amenity_grid_property_0".equals(tag)) {
          return new RowAmenityGridPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_amenity_grid_property is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBLOCKEDUSER: {
        if ("layout/row_blocked_user_0".equals(tag)) {
          return new RowBlockedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_blocked_user is invalid. Received: " + tag);
      }
      // Number 150, the last case in this helper. row_cart (151) is handled by
      // internalGetViewDataBinding3.
      case  LAYOUT_ROWBOOKING: {
        if ("layout/row_booking_0".equals(tag)) {
          return new RowBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_booking is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder, which sends only numbers 101 to 150 here, each of which
    // returns or throws above.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 200, which are all row layouts, following the same
   * tag check and throw as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 151, the row_cart example. R.layout.row_cart maps to 151, getDataBinder's fourth
      // group routes it here, and "layout/row_cart_0" yields the binding. A tag of
      // "layout/row_food_0" throws instead, with "row_cart" in the message.
      case  LAYOUT_ROWCART: {
        if ("layout/row_cart_0".equals(tag)) {
          return new RowCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cart is invalid. Received: " + tag);
      }
      // Numbers 152 to 155 are the chat rows, each in receiver and sender forms. Each of the four
      // has its own class, and a receiver view cannot be bound with a sender resource id.
      case  LAYOUT_ROWCHATATTACHMENTRECEIVER: {
        if ("layout/row_chat_attachment_receiver_0".equals(tag)) {
          return new RowChatAttachmentReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_attachment_receiver is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHATATTACHMENTSENDER: {
        if ("layout/row_chat_attachment_sender_0".equals(tag)) {
          return new RowChatAttachmentSenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_attachment_sender is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHATMESSAGERECEIVER: {
        if ("layout/row_chat_message_receiver_0".equals(tag)) {
          return new RowChatMessageReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_message_receiver is invalid. Received: " + tag);
      }
      // Number 155. The tag "layout/row_chat_message_receiver_0" belongs to 154, and receiving it
      // here throws instead of constructing the sender binding.
      case  LAYOUT_ROWCHATMESSAGESENDER: {
        if ("layout/row_chat_message_sender_0".equals(tag)) {
          return new RowChatMessageSenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_message_sender is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDELIVERYREQUEST: {
        if ("layout/row_delivery_request_0".equals(tag)) {
          return new RowDeliveryRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_delivery_request is invalid. Received: " + tag);
      }
      // Numbers 157 and 158 are row_deposit_history and its partner form, kept apart by their full
      // tags.
      case  LAYOUT_ROWDEPOSITHISTORY: {
        if ("layout/row_deposit_history_0".equals(tag)) {
          return new RowDepositHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_deposit_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEPOSITHISTORYPARTNER: {
        if ("layout/row_deposit_history_partner_0".equals(tag)) {
          return new RowDepositHistoryPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_deposit_history_partner is invalid. Received: " + tag);
      }
      // Numbers 159 to 161 are the favorite rows. They match the fragment_favorite_ layouts (86 to
      // 88) in name only; nothing here links a fragment to a row.
      case  LAYOUT_ROWFAVORITEPRODUCT: {
        if ("layout/row_favorite_product_0".equals(tag)) {
          return new RowFavoriteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_favorite_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFAVORITEPROPERTY: {
        if ("layout/row_favorite_property_0".equals(tag)) {
          return new RowFavoritePropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_favorite_property is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFAVORITEPROVIDER: {
        if ("layout/row_favorite_provider_0".equals(tag)) {
          return new RowFavoriteProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_favorite_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFIXEDPRICERATE: {
        if ("layout/row_fixed_price_rate_0".equals(tag)) {
          return new RowFixedPriceRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fixed_price_rate is invalid. Received: " + tag);
      }
      // Number 163. A short name still needs the complete tag "layout/row_food_0", and something
      // like "row_food_0" without the prefix does not match.
      case  LAYOUT_ROWFOOD: {
        if ("layout/row_food_0".equals(tag)) {
          return new RowFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINBOX: {
        if ("layout/row_inbox_0".equals(tag)) {
          return new RowInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYPRODUCT: {
        if ("layout/row_my_product_0".equals(tag)) {
          return new RowMyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_product is invalid. Received: " + tag);
      }
      // Numbers 166 and 167 are row_my_purchase_history and row_my_sales_history. Each accepts
      // only its own tag and constructs its own class.
      case  LAYOUT_ROWMYPURCHASEHISTORY: {
        if ("layout/row_my_purchase_history_0".equals(tag)) {
          return new RowMyPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYSALESHISTORY: {
        if ("layout/row_my_sales_history_0".equals(tag)) {
          return new RowMySalesHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_sales_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATION: {
        if ("layout/row_notification_0".equals(tag)) {
          return new RowNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
      // Number 169, the partner form of row_notification (168). If this pair's tags were swapped
      // in this helper but left unchanged in InnerLayoutIdLookup, getLayoutId and this check would
      // disagree.
      case  LAYOUT_ROWNOTIFICATIONPARTNER: {
        if ("layout/row_notification_partner_0".equals(tag)) {
          return new RowNotificationPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOTHERAPPS: {
        if ("layout/row_other_apps_0".equals(tag)) {
          return new RowOtherAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_other_apps is invalid. Received: " + tag);
      }
      // Numbers 171 and 172 are the payment history rows in plain and partner forms. The mismatch
      // message names whichever of the two was requested.
      case  LAYOUT_ROWPAYMENTHISTORY: {
        if ("layout/row_payment_history_0".equals(tag)) {
          return new RowPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYMENTHISTORYPARTNER: {
        if ("layout/row_payment_history_partner_0".equals(tag)) {
          return new RowPaymentHistoryPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_history_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOPULARSERVICE: {
        if ("layout/row_popular_service_0".equals(tag)) {
          return new RowPopularServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_popular_service is invalid. Received: " + tag);
      }
      // Number 174, the row_product example from the static table. row_product_photo (175) shares
      // the prefix and is separated only by exact equality.
      case  LAYOUT_ROWPRODUCT: {
        if ("layout/row_product_0".equals(tag)) {
          return new RowProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTPHOTO: {
        if ("layout/row_product_photo_0".equals(tag)) {
          return new RowProductPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_photo is invalid. Received: " + tag);
      }
      // Number 176. row_property_type (177) is a longer name with this one as its prefix, and each
      // is checked against its own full literal.
      case  LAYOUT_ROWPROPERTY: {
        if ("layout/row_property_0".equals(tag)) {
          return new RowPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_property is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROPERTYTYPE: {
        if ("layout/row_property_type_0".equals(tag)) {
          return new RowPropertyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_property_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECENTPRODUCT: {
        if ("layout/row_recent_product_0".equals(tag)) {
          return new RowRecentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recent_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECENTPROPERTY: {
        if ("layout/row_recent_property_0".equals(tag)) {
          return new RowRecentPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recent_property is invalid. Received: " + tag);
      }
      // Numbers 180 and 181 are the redemption history rows. They match
      // activity_redemption_history (56 and 57) in name only.
      case  LAYOUT_ROWREDEMPTIONHISTORY: {
        if ("layout/row_redemption_history_0".equals(tag)) {
          return new RowRedemptionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_redemption_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREDEMPTIONHISTORYPARTNER: {
        if ("layout/row_redemption_history_partner_0".equals(tag)) {
          return new RowRedemptionHistoryPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_redemption_history_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRESERVATION: {
        if ("layout/row_reservation_0".equals(tag)) {
          return new RowReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREVIEWRATING: {
        if ("layout/row_review_rating_0".equals(tag)) {
          return new RowReviewRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_review_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCHEDULE: {
        if ("layout/row_schedule_0".equals(tag)) {
          return new RowScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_schedule is invalid. Received: " + tag);
      }
      // Numbers 185 to 189 all begin with row_service. Because their names prefix one another,
      // prefix matching could confuse them, and exact equality keeps each case to its own layout.
      case  LAYOUT_ROWSERVICE: {
        if ("layout/row_service_0".equals(tag)) {
          return new RowServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSERVICEGALLERY: {
        if ("layout/row_service_gallery_0".equals(tag)) {
          return new RowServiceGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_service_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSERVICEPROVIDER: {
        if ("layout/row_service_provider_0".equals(tag)) {
          return new RowServiceProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_service_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSERVICEREQUEST: {
        if ("layout/row_service_request_0".equals(tag)) {
          return new RowServiceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_service_request is invalid. Received: " + tag);
      }
      // Number 189. "layout/row_service_request_0" is number 188's tag and is rejected here.
      case  LAYOUT_ROWSERVICEREQUESTPARTNER: {
        if ("layout/row_service_request_partner_0".equals(tag)) {
          return new RowServiceRequestPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_service_request_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSORT: {
        if ("layout/row_sort_0".equals(tag)) {
          return new RowSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sort is invalid. Received: " + tag);
      }
      // Numbers 191 and 192 are row_spinner and its partner form. row_type_spinner (201) is a
      // separate layout in the last helper.
      case  LAYOUT_ROWSPINNER: {
        if ("layout/row_spinner_0".equals(tag)) {
          return new RowSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSPINNERPARTNER: {
        if ("layout/row_spinner_partner_0".equals(tag)) {
          return new RowSpinnerPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_spinner_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTASK: {
        if ("layout/row_task_0".equals(tag)) {
          return new RowTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTOPPRODUCT: {
        if ("layout/row_top_product_0".equals(tag)) {
          return new RowTopProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_top_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRANSACTIONHISTORY: {
        if ("layout/row_transaction_history_0".equals(tag)) {
          return new RowTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction_history is invalid. Received: " + tag);
      }
      // Numbers 196 to 203 are the row_type_ layouts. Their names sort so that the first five fall
      // in this helper and the last three in internalGetViewDataBinding4.
      case  LAYOUT_ROWTYPECHECKBOX: {
        if ("layout/row_type_checkbox_0".equals(tag)) {
          return new RowTypeCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_type_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTYPEDATE: {
        if ("layout/row_type_date_0".equals(tag)) {
          return new RowTypeDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_type_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTYPEEDITTEXT: {
        if ("layout/row_type_edit_text_0".equals(tag)) {
          return new RowTypeEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_type_edit_text is invalid. Received: " + tag);
      }
      // Number 199. row_type_edit_text (198) is a prefix of this name, so only the full tag with
      // "_multiline" selects this binding.
      case  LAYOUT_ROWTYPEEDITTEXTMULTILINE: {
        if ("layout/row_type_edit_text_multiline_0".equals(tag)) {
          return new RowTypeEditTextMultilineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_type_edit_text_multiline is invalid. Received: " + tag);
      }
      // Number 200, the last case of this helper and the upper edge of getDataBinder's fourth
      // group.
      case  LAYOUT_ROWTYPERADIOBUTTON: {
        if ("layout/row_type_radio_button_0".equals(tag)) {
          return new RowTypeRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_type_radio_button is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes only numbers 151 to 200 here, so this return is not reached from it.
    return null;
  }

  /**
   * Builds bindings for the ten internal numbers 201 to 210: the last row layouts and the toolbar
   * layouts. The tag check and throw work as in the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 201, the first case here. It continues the row_type_ layouts that began at 196 in
      // the previous helper.
      case  LAYOUT_ROWTYPESPINNER: {
        if ("layout/row_type_spinner_0".equals(tag)) {
          return new RowTypeSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_type_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTYPETEXTVIEW: {
        if ("layout/row_type_text_view_0".equals(tag)) {
          return new RowTypeTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_type_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTYPETIME: {
        if ("layout/row_type_time_0".equals(tag)) {
          return new RowTypeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_type_time is invalid. Received: " + tag);
      }
      // Numbers 204 and 205 are the last row layouts. row_wallet_transaction_history (205) is a
      // different layout from row_transaction_history (195) and has its own tag.
      case  LAYOUT_ROWVEHICLE: {
        if ("layout/row_vehicle_0".equals(tag)) {
          return new RowVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWALLETTRANSACTIONHISTORY: {
        if ("layout/row_wallet_transaction_history_0".equals(tag)) {
          return new RowWalletTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_wallet_transaction_history is invalid. Received: " + tag);
      }
      // Number 206, the toolbar_layout example. Its tag "layout/toolbar_layout_0" prefixes no
      // other toolbar tag, but exact equality would keep them apart regardless.
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      // Number 207. The name ends in a digit, and "_0" is still appended after it, giving
      // "layout/toolbar_layout2_0".
      case  LAYOUT_TOOLBARLAYOUT2: {
        if ("layout/toolbar_layout2_0".equals(tag)) {
          return new ToolbarLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout2 is invalid. Received: " + tag);
      }
      // Number 208 sorts before toolbar_layout_partner (209) because of character order, not
      // because of any link between the two layouts.
      case  LAYOUT_TOOLBARLAYOUT2PARTNER: {
        if ("layout/toolbar_layout2_partner_0".equals(tag)) {
          return new ToolbarLayout2PartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout2_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUTPARTNER: {
        if ("layout/toolbar_layout_partner_0".equals(tag)) {
          return new ToolbarLayoutPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_partner is invalid. Received: " + tag);
      }
      // Number 210, the highest internal number and the last case of the last helper.
      case  LAYOUT_TOOLBARLAYOUTWALLET: {
        if ("layout/toolbar_layout_wallet_0".equals(tag)) {
          return new ToolbarLayoutWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_wallet is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 201 to 210, which getDataBinder never passes here.
    return null;
  }

  /**
   * Returns the binding for a single root view, or null when the resource id is not one of the 210
   * known layouts. A known layout must come with a non-null view tag, or RuntimeException is
   * thrown before any helper runs. A known layout whose tag differs from the expected string gets
   * IllegalArgumentException from its helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This translates the caller's R.layout id into the dense internal number. An id that was
    // never put into the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers from 1 to 210 pass. An unknown resource id skips the tag check altogether and
    // falls through to return null, so an unknown layout without a tag does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. It is the value the helpers compare with
      // their expected strings.
      final Object tag = view.getTag();
      // A missing tag throws here as RuntimeException. A present but wrong tag throws later, from
      // the helper, as IllegalArgumentException, so the exception type shows which case occurred.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Dispatch is by range. Each group of case labels below lists exactly the numbers one helper
      // handles, and a number that moves between ranges must move in both this switch and the
      // helper.
      switch(localizedLayoutId) {
        // Numbers 1 to 50 fall through these labels to internalGetViewDataBinding0.
        case LAYOUT_ACTIVITYACCOUNTSETTTINGS:
        case LAYOUT_ACTIVITYACCOUNTSETTTINGSPARTNER:
        case LAYOUT_ACTIVITYADDDELIVERYADDRESS:
        case LAYOUT_ACTIVITYADDPRODUCT:
        case LAYOUT_ACTIVITYADDPRODUCTADDRESS:
        case LAYOUT_ACTIVITYADDPROPERTY:
        case LAYOUT_ACTIVITYADDSERVICE:
        case LAYOUT_ACTIVITYADDVEHICLE:
        case LAYOUT_ACTIVITYBOOKINGDETAIL:
        case LAYOUT_ACTIVITYCART:
        case LAYOUT_ACTIVITYCHAT:
        case LAYOUT_ACTIVITYCONTACTSUPPORT:
        case LAYOUT_ACTIVITYCONTACTSUPPORTPARTNER:
        case LAYOUT_ACTIVITYDELIVERYREQUEST:
        case LAYOUT_ACTIVITYDELIVERYSERVICEBOOKING:
        case LAYOUT_ACTIVITYDELIVERYSERVICEREQUESTDETAILPARTNER:
        case LAYOUT_ACTIVITYDELIVERYSERVICEREQUESTPARTNER:
        case LAYOUT_ACTIVITYDEPOSITFUND:
        case LAYOUT_ACTIVITYDEPOSITHISTORY:
        case LAYOUT_ACTIVITYDEPOSITHISTORYPARTNER:
        case LAYOUT_ACTIVITYEDITPROFILE:
        case LAYOUT_ACTIVITYEDITPROFILEPARTNER:
        case LAYOUT_ACTIVITYEXTENDSERVICE:
        case LAYOUT_ACTIVITYFILTERACCOMMODATION:
        case LAYOUT_ACTIVITYFILTERFOOD:
        case LAYOUT_ACTIVITYFILTERPRODUCT:
        case LAYOUT_ACTIVITYFILTERSERVICE:
        case LAYOUT_ACTIVITYFILTERSERVICEPROVIDER:
        case LAYOUT_ACTIVITYFOODDETAIL:
        case LAYOUT_ACTIVITYFORGOTPASSWORD:
        case LAYOUT_ACTIVITYFORGOTPASSWORDPARTNER:
        case LAYOUT_ACTIVITYFORGOTPASSWORDWALLET:
        case LAYOUT_ACTIVITYFULLIMAGEVIEW:
        case LAYOUT_ACTIVITYINBOX:
        case LAYOUT_ACTIVITYINTERECPAYMENT:
        case LAYOUT_ACTIVITYLOGIN:
        case LAYOUT_ACTIVITYLOGINPARTNER:
        case LAYOUT_ACTIVITYLOGINWALLET:
        case LAYOUT_ACTIVITYMAIN:
        case LAYOUT_ACTIVITYMAINPARTNER:
        case LAYOUT_ACTIVITYMYWALLET:
        case LAYOUT_ACTIVITYMYWALLETPARTNER:
        case LAYOUT_ACTIVITYNOTIFICATION:
        case LAYOUT_ACTIVITYNOTIFICATIONPARTNER:
        case LAYOUT_ACTIVITYORDERDETAIL:
        case LAYOUT_ACTIVITYOTHERPROFILE:
        case LAYOUT_ACTIVITYOTP:
        case LAYOUT_ACTIVITYPLANDETAIL:
        case LAYOUT_ACTIVITYPRODUCTDETAIL:
        case LAYOUT_ACTIVITYPROPERTYDETAIL:
            // The helper's result is returned directly. For these numbers it is a binding or an
            // exception, never the helper's trailing null.
            return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Numbers 51 to 100 go to internalGetViewDataBinding1.
        case LAYOUT_ACTIVITYPURCHASECOIN:
        case LAYOUT_ACTIVITYPURCHASESUCCESS:
        case LAYOUT_ACTIVITYRAISEDISPUTE:
        case LAYOUT_ACTIVITYREDDEEMREQUEST:
        case LAYOUT_ACTIVITYREDDEEMREQUESTPARTNER:
        case LAYOUT_ACTIVITYREDEMPTIONHISTORY:
        case LAYOUT_ACTIVITYREDEMPTIONHISTORYPARTNER:
        case LAYOUT_ACTIVITYSEARCHACCOMMODATION:
        case LAYOUT_ACTIVITYSEARCHPRODUCT:
        case LAYOUT_ACTIVITYSEARCHRESULT:
        case LAYOUT_ACTIVITYSEARCHSERVICEPROVIDER:
        case LAYOUT_ACTIVITYSELLCOIN:
        case LAYOUT_ACTIVITYSERVICEBOOK:
        case LAYOUT_ACTIVITYSERVICEDETAIL:
        case LAYOUT_ACTIVITYSIGNUP:
        case LAYOUT_ACTIVITYSIGNUPPARTNER:
        case LAYOUT_ACTIVITYSPLASH:
        case LAYOUT_ACTIVITYSPLASHWALLET:
        case LAYOUT_ACTIVITYSTATICPAGES:
        case LAYOUT_ACTIVITYSTATICPAGESPARTNER:
        case LAYOUT_ACTIVITYTRACKDELIVERYSERVICE:
        case LAYOUT_ACTIVITYVIEWALL:
        case LAYOUT_ACTIVITYWALLETMAIN:
        case LAYOUT_DIALOGLAYOUTADDBANKDEATILS:
        case LAYOUT_DIALOGLAYOUTYEARMONTH:
        case LAYOUT_DIALOGPROGRESS:
        case LAYOUT_FOOTERLOADER:
        case LAYOUT_FOOTERLOADERHORIZONTAL:
        case LAYOUT_FRAGMENTABOUTPROPERTY:
        case LAYOUT_FRAGMENTADDREVIEW:
        case LAYOUT_FRAGMENTAMENITY:
        case LAYOUT_FRAGMENTAVALIBILITYCALENDER:
        case LAYOUT_FRAGMENTBLOCKEDUSER:
        case LAYOUT_FRAGMENTCALENDAR:
        case LAYOUT_FRAGMENTDISPUTEPANEL:
        case LAYOUT_FRAGMENTFAVORITEPRODUCT:
        case LAYOUT_FRAGMENTFAVORITEPROPERTY:
        case LAYOUT_FRAGMENTFAVORITEPROVIDER:
        case LAYOUT_FRAGMENTHOME:
        case LAYOUT_FRAGMENTLOCATION:
        case LAYOUT_FRAGMENTMYBOOKING:
        case LAYOUT_FRAGMENTMYDELIVERYREQUEST:
        case LAYOUT_FRAGMENTMYDELIVERYVEHICLE:
        case LAYOUT_FRAGMENTMYPRODUCT:
        case LAYOUT_FRAGMENTMYPROPERTY:
        case LAYOUT_FRAGMENTMYPURCHASEHISTORY:
        case LAYOUT_FRAGMENTMYRATINGREVIEW:
        case LAYOUT_FRAGMENTMYRESERVATION:
        case LAYOUT_FRAGMENTMYSALESHISTORY:
        case LAYOUT_FRAGMENTMYSERVICE:
            // Example: activity_purchase_coin (51) and fragment_my_service (100) are the two ends
            // of this group.
            return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Numbers 101 to 150 go to internalGetViewDataBinding2.
        case LAYOUT_FRAGMENTMYSERVICEREQUEST:
        case LAYOUT_FRAGMENTMYSERVICEREQUESTPARTNER:
        case LAYOUT_FRAGMENTMYTASK:
        case LAYOUT_FRAGMENTMYWALLET:
        case LAYOUT_FRAGMENTPROFILE:
        case LAYOUT_FRAGMENTPROFILEPARTNER:
        case LAYOUT_FRAGMENTPROPERTYSTEPFOUR:
        case LAYOUT_FRAGMENTPROPERTYSTEPONE:
        case LAYOUT_FRAGMENTPROPERTYSTEPTHREE:
        case LAYOUT_FRAGMENTPROPERTYSTEPTWO:
        case LAYOUT_FRAGMENTREVIEWPROPERTY:
        case LAYOUT_FRAGMENTSEARCHTABACCOMMODATION:
        case LAYOUT_FRAGMENTSEARCHTABPRODUCT:
        case LAYOUT_FRAGMENTSEARCHTABSERVICE:
        case LAYOUT_FRAGMENTSEARCHTABSERVICEPROVIDER:
        case LAYOUT_FRAGMENTSERVICEDETAIL:
        case LAYOUT_FRAGMENTTRANSACTIONHISTORY:
        case LAYOUT_FRAGMENTWALLETACCOUNTSETTINGS:
        case LAYOUT_FRAGMENTWALLETEXCHANGE:
        case LAYOUT_FRAGMENTWALLETEXCHANGEFUNDS:
        case LAYOUT_FRAGMENTWALLETTRANSACTIONHISTORY:
        case LAYOUT_ITEMROWCALENDER:
        case LAYOUT_ITEMROWCALENDERCONTAINER:
        case LAYOUT_ITEMROWYEAR:
        case LAYOUT_LAYOUTBOOKINGFORM:
        case LAYOUT_LAYOUTCALCULATEPRICE:
        case LAYOUT_LAYOUTFAREESTIMATE:
        case LAYOUT_LAYOUTMESSAGEBADGE:
        case LAYOUT_LAYOUTMESSAGEBADGEPARTNER:
        case LAYOUT_LAYOUTNODATA:
        case LAYOUT_LAYOUTNOTIFICATIONBADGE:
        case LAYOUT_LAYOUTNOTIFICATIONBADGEPARTNER:
        case LAYOUT_LAYOUTOTHERAPPS:
        case LAYOUT_LAYOUTOTPPROMPT:
        case LAYOUT_LAYOUTPROGRESSBAR:
        case LAYOUT_LAYOUTPROGRESSBARPARTNER:
        case LAYOUT_LAYOUTSORT:
        case LAYOUT_LAYOUTTRACKPACKAGE:
        case LAYOUT_LAYOUTWALLETBADGE:
        case LAYOUT_LAYOUTWALLETBADGEPARTNER:
        case LAYOUT_NAVHEADERCUSTOMER:
        case LAYOUT_NAVHEADERPARTNER:
        case LAYOUT_NAVHEADERSELLER:
        case LAYOUT_ROWACCOMMODATION:
        case LAYOUT_ROWACCOUNTLIST:
        case LAYOUT_ROWADDRESS:
        case LAYOUT_ROWAMENITY:
        case LAYOUT_ROWAMENITYGRIDPROPERTY:
        case LAYOUT_ROWBLOCKEDUSER:
        case LAYOUT_ROWBOOKING:
            // Example: fragment_my_service_request (101) and row_booking (150) are the ends of
            // this group.
            return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Numbers 151 to 200 go to internalGetViewDataBinding3.
        case LAYOUT_ROWCART:
        case LAYOUT_ROWCHATATTACHMENTRECEIVER:
        case LAYOUT_ROWCHATATTACHMENTSENDER:
        case LAYOUT_ROWCHATMESSAGERECEIVER:
        case LAYOUT_ROWCHATMESSAGESENDER:
        case LAYOUT_ROWDELIVERYREQUEST:
        case LAYOUT_ROWDEPOSITHISTORY:
        case LAYOUT_ROWDEPOSITHISTORYPARTNER:
        case LAYOUT_ROWFAVORITEPRODUCT:
        case LAYOUT_ROWFAVORITEPROPERTY:
        case LAYOUT_ROWFAVORITEPROVIDER:
        case LAYOUT_ROWFIXEDPRICERATE:
        case LAYOUT_ROWFOOD:
        case LAYOUT_ROWINBOX:
        case LAYOUT_ROWMYPRODUCT:
        case LAYOUT_ROWMYPURCHASEHISTORY:
        case LAYOUT_ROWMYSALESHISTORY:
        case LAYOUT_ROWNOTIFICATION:
        case LAYOUT_ROWNOTIFICATIONPARTNER:
        case LAYOUT_ROWOTHERAPPS:
        case LAYOUT_ROWPAYMENTHISTORY:
        case LAYOUT_ROWPAYMENTHISTORYPARTNER:
        case LAYOUT_ROWPOPULARSERVICE:
        case LAYOUT_ROWPRODUCT:
        case LAYOUT_ROWPRODUCTPHOTO:
        case LAYOUT_ROWPROPERTY:
        case LAYOUT_ROWPROPERTYTYPE:
        case LAYOUT_ROWRECENTPRODUCT:
        case LAYOUT_ROWRECENTPROPERTY:
        case LAYOUT_ROWREDEMPTIONHISTORY:
        case LAYOUT_ROWREDEMPTIONHISTORYPARTNER:
        case LAYOUT_ROWRESERVATION:
        case LAYOUT_ROWREVIEWRATING:
        case LAYOUT_ROWSCHEDULE:
        case LAYOUT_ROWSERVICE:
        case LAYOUT_ROWSERVICEGALLERY:
        case LAYOUT_ROWSERVICEPROVIDER:
        case LAYOUT_ROWSERVICEREQUEST:
        case LAYOUT_ROWSERVICEREQUESTPARTNER:
        case LAYOUT_ROWSORT:
        case LAYOUT_ROWSPINNER:
        case LAYOUT_ROWSPINNERPARTNER:
        case LAYOUT_ROWTASK:
        case LAYOUT_ROWTOPPRODUCT:
        case LAYOUT_ROWTRANSACTIONHISTORY:
        case LAYOUT_ROWTYPECHECKBOX:
        case LAYOUT_ROWTYPEDATE:
        case LAYOUT_ROWTYPEEDITTEXT:
        case LAYOUT_ROWTYPEEDITTEXTMULTILINE:
        case LAYOUT_ROWTYPERADIOBUTTON:
            // Example: row_cart (151) and row_type_radio_button (200) are the ends of this group.
            return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // The last ten numbers, 201 to 210, go to internalGetViewDataBinding4.
        case LAYOUT_ROWTYPESPINNER:
        case LAYOUT_ROWTYPETEXTVIEW:
        case LAYOUT_ROWTYPETIME:
        case LAYOUT_ROWVEHICLE:
        case LAYOUT_ROWWALLETTRANSACTIONHISTORY:
        case LAYOUT_TOOLBARLAYOUT:
        case LAYOUT_TOOLBARLAYOUT2:
        case LAYOUT_TOOLBARLAYOUT2PARTNER:
        case LAYOUT_TOOLBARLAYOUTPARTNER:
        case LAYOUT_TOOLBARLAYOUTWALLET:
            // Example: row_type_spinner (201) and toolbar_layout_wallet (210) are the ends of this
            // group.
            return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
    }
    }
    // Reached only when the lookup gave 0. Every positive value in the table is one of the case
    // labels above, and each of those returns.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. For a known layout it checks the first
   * view's tag and throws if that tag is null. In every other path it returns null, so none of the
   * 210 layouts gets a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unknown resource id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for an unknown layout, and for a known layout whose first view has a tag.
    return null;
  }

  /**
   * Maps a root-view tag string to its layout resource id, returning 0 for null or for a tag that
   * is not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so null returns 0 without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initialiser, which
    // fills the map exactly once before this get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which becomes 0 instead of being unboxed. Example:
    // "layout/activity_main_0" returns R.layout.activity_main, while "layout/activity_main_1"
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding id into its name, using the small table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 is mapped, to "_all". For any other id, SparseArray.get returns null, and this method
    // passes that null on to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, which here is a single mapper from the data
   * binding library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so callers do not share one list or one mapper
    // object through this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so the table is built when convertBrIdToString
   * first reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, named "_all". Every other id returns null from
      // convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id map in a nested class. The map is built on getLayoutId's first
   * non-null call, separately from the static block that fills INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It runs in the opposite direction from INTERNAL_LAYOUT_ID_LOOKUP: from tag string to
     * R.layout id. The 210 entries line up one for one with the tags the helpers expect.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(210);

    static {
      // Each key must equal, character for character, the literal the matching helper compares
      // against. Otherwise getLayoutId would return a resource id whose binding then rejects the
      // same tag.
      sKeys.put("layout/activity_account_setttings_0", com.app.wantlist.R.layout.activity_account_setttings);
      sKeys.put("layout/activity_account_setttings_partner_0", com.app.wantlist.R.layout.activity_account_setttings_partner);
      sKeys.put("layout/activity_add_delivery_address_0", com.app.wantlist.R.layout.activity_add_delivery_address);
      sKeys.put("layout/activity_add_product_0", com.app.wantlist.R.layout.activity_add_product);
      sKeys.put("layout/activity_add_product_address_0", com.app.wantlist.R.layout.activity_add_product_address);
      sKeys.put("layout/activity_add_property_0", com.app.wantlist.R.layout.activity_add_property);
      sKeys.put("layout/activity_add_service_0", com.app.wantlist.R.layout.activity_add_service);
      sKeys.put("layout/activity_add_vehicle_0", com.app.wantlist.R.layout.activity_add_vehicle);
      sKeys.put("layout/activity_booking_detail_0", com.app.wantlist.R.layout.activity_booking_detail);
      sKeys.put("layout/activity_cart_0", com.app.wantlist.R.layout.activity_cart);
      sKeys.put("layout/activity_chat_0", com.app.wantlist.R.layout.activity_chat);
      sKeys.put("layout/activity_contact_support_0", com.app.wantlist.R.layout.activity_contact_support);
      sKeys.put("layout/activity_contact_support_partner_0", com.app.wantlist.R.layout.activity_contact_support_partner);
      sKeys.put("layout/activity_delivery_request_0", com.app.wantlist.R.layout.activity_delivery_request);
      sKeys.put("layout/activity_delivery_service_booking_0", com.app.wantlist.R.layout.activity_delivery_service_booking);
      sKeys.put("layout/activity_delivery_service_request_detail_partner_0", com.app.wantlist.R.layout.activity_delivery_service_request_detail_partner);
      sKeys.put("layout/activity_delivery_service_request_partner_0", com.app.wantlist.R.layout.activity_delivery_service_request_partner);
      sKeys.put("layout/activity_deposit_fund_0", com.app.wantlist.R.layout.activity_deposit_fund);
      sKeys.put("layout/activity_deposit_history_0", com.app.wantlist.R.layout.activity_deposit_history);
      sKeys.put("layout/activity_deposit_history_partner_0", com.app.wantlist.R.layout.activity_deposit_history_partner);
      sKeys.put("layout/activity_edit_profile_0", com.app.wantlist.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_profile_partner_0", com.app.wantlist.R.layout.activity_edit_profile_partner);
      sKeys.put("layout/activity_extend_service_0", com.app.wantlist.R.layout.activity_extend_service);
      sKeys.put("layout/activity_filter_accommodation_0", com.app.wantlist.R.layout.activity_filter_accommodation);
      sKeys.put("layout/activity_filter_food_0", com.app.wantlist.R.layout.activity_filter_food);
      sKeys.put("layout/activity_filter_product_0", com.app.wantlist.R.layout.activity_filter_product);
      sKeys.put("layout/activity_filter_service_0", com.app.wantlist.R.layout.activity_filter_service);
      sKeys.put("layout/activity_filter_service_provider_0", com.app.wantlist.R.layout.activity_filter_service_provider);
      sKeys.put("layout/activity_food_detail_0", com.app.wantlist.R.layout.activity_food_detail);
      sKeys.put("layout/activity_forgot_password_0", com.app.wantlist.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_password_partner_0", com.app.wantlist.R.layout.activity_forgot_password_partner);
      sKeys.put("layout/activity_forgot_password_wallet_0", com.app.wantlist.R.layout.activity_forgot_password_wallet);
      sKeys.put("layout/activity_full_imageview_0", com.app.wantlist.R.layout.activity_full_imageview);
      sKeys.put("layout/activity_inbox_0", com.app.wantlist.R.layout.activity_inbox);
      sKeys.put("layout/activity_interec_payment_0", com.app.wantlist.R.layout.activity_interec_payment);
      sKeys.put("layout/activity_login_0", com.app.wantlist.R.layout.activity_login);
      sKeys.put("layout/activity_login_partner_0", com.app.wantlist.R.layout.activity_login_partner);
      sKeys.put("layout/activity_login_wallet_0", com.app.wantlist.R.layout.activity_login_wallet);
      // Worked round trip: getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 39, and internalGetViewDataBinding0 accepts the
      // same tag for 39.
      sKeys.put("layout/activity_main_0", com.app.wantlist.R.layout.activity_main);
      sKeys.put("layout/activity_main_partner_0", com.app.wantlist.R.layout.activity_main_partner);
      sKeys.put("layout/activity_my_wallet_0", com.app.wantlist.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_my_wallet_partner_0", com.app.wantlist.R.layout.activity_my_wallet_partner);
      sKeys.put("layout/activity_notification_0", com.app.wantlist.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_partner_0", com.app.wantlist.R.layout.activity_notification_partner);
      sKeys.put("layout/activity_order_detail_0", com.app.wantlist.R.layout.activity_order_detail);
      sKeys.put("layout/activity_other_profile_0", com.app.wantlist.R.layout.activity_other_profile);
      sKeys.put("layout/activity_otp_0", com.app.wantlist.R.layout.activity_otp);
      sKeys.put("layout/activity_plan_detail_0", com.app.wantlist.R.layout.activity_plan_detail);
      sKeys.put("layout/activity_product_detail_0", com.app.wantlist.R.layout.activity_product_detail);
      sKeys.put("layout/activity_property_detail_0", com.app.wantlist.R.layout.activity_property_detail);
      sKeys.put("layout/activity_purchase_coin_0", com.app.wantlist.R.layout.activity_purchase_coin);
      sKeys.put("layout/activity_purchase_success_0", com.app.wantlist.R.layout.activity_purchase_success);
      sKeys.put("layout/activity_raise_dispute_0", com.app.wantlist.R.layout.activity_raise_dispute);
      sKeys.put("layout/activity_reddeem_request_0", com.app.wantlist.R.layout.activity_reddeem_request);
      sKeys.put("layout/activity_reddeem_request_partner_0", com.app.wantlist.R.layout.activity_reddeem_request_partner);
      sKeys.put("layout/activity_redemption_history_0", com.app.wantlist.R.layout.activity_redemption_history);
      sKeys.put("layout/activity_redemption_history_partner_0", com.app.wantlist.R.layout.activity_redemption_history_partner);
      sKeys.put("layout/activity_search_accommodation_0", com.app.wantlist.R.layout.activity_search_accommodation);
      sKeys.put("layout/activity_search_product_0", com.app.wantlist.R.layout.activity_search_product);
      sKeys.put("layout/activity_search_result_0", com.app.wantlist.R.layout.activity_search_result);
      sKeys.put("layout/activity_search_service_provider_0", com.app.wantlist.R.layout.activity_search_service_provider);
      sKeys.put("layout/activity_sell_coin_0", com.app.wantlist.R.layout.activity_sell_coin);
      sKeys.put("layout/activity_service_book_0", com.app.wantlist.R.layout.activity_service_book);
      sKeys.put("layout/activity_service_detail_0", com.app.wantlist.R.layout.activity_service_detail);
      sKeys.put("layout/activity_sign_up_0", com.app.wantlist.R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_partner_0", com.app.wantlist.R.layout.activity_sign_up_partner);
      sKeys.put("layout/activity_splash_0", com.app.wantlist.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_wallet_0", com.app.wantlist.R.layout.activity_splash_wallet);
      sKeys.put("layout/activity_static_pages_0", com.app.wantlist.R.layout.activity_static_pages);
      sKeys.put("layout/activity_static_pages_partner_0", com.app.wantlist.R.layout.activity_static_pages_partner);
      sKeys.put("layout/activity_track_delivery_service_0", com.app.wantlist.R.layout.activity_track_delivery_service);
      sKeys.put("layout/activity_view_all_0", com.app.wantlist.R.layout.activity_view_all);
      sKeys.put("layout/activity_wallet_main_0", com.app.wantlist.R.layout.activity_wallet_main);
      sKeys.put("layout/dialog_layout_add_bank_deatils_0", com.app.wantlist.R.layout.dialog_layout_add_bank_deatils);
      sKeys.put("layout/dialog_layout_year_month_0", com.app.wantlist.R.layout.dialog_layout_year_month);
      sKeys.put("layout/dialog_progress_0", com.app.wantlist.R.layout.dialog_progress);
      sKeys.put("layout/footer_loader_0", com.app.wantlist.R.layout.footer_loader);
      sKeys.put("layout/footer_loader_horizontal_0", com.app.wantlist.R.layout.footer_loader_horizontal);
      sKeys.put("layout/fragment_about_property_0", com.app.wantlist.R.layout.fragment_about_property);
      sKeys.put("layout/fragment_add_review_0", com.app.wantlist.R.layout.fragment_add_review);
      sKeys.put("layout/fragment_amenity_0", com.app.wantlist.R.layout.fragment_amenity);
      sKeys.put("layout/fragment_avalibility_calender_0", com.app.wantlist.R.layout.fragment_avalibility_calender);
      sKeys.put("layout/fragment_blocked_user_0", com.app.wantlist.R.layout.fragment_blocked_user);
      sKeys.put("layout/fragment_calendar_0", com.app.wantlist.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_dispute_panel_0", com.app.wantlist.R.layout.fragment_dispute_panel);
      sKeys.put("layout/fragment_favorite_product_0", com.app.wantlist.R.layout.fragment_favorite_product);
      sKeys.put("layout/fragment_favorite_property_0", com.app.wantlist.R.layout.fragment_favorite_property);
      sKeys.put("layout/fragment_favorite_provider_0", com.app.wantlist.R.layout.fragment_favorite_provider);
      sKeys.put("layout/fragment_home_0", com.app.wantlist.R.layout.fragment_home);
      sKeys.put("layout/fragment_location_0", com.app.wantlist.R.layout.fragment_location);
      sKeys.put("layout/fragment_my_booking_0", com.app.wantlist.R.layout.fragment_my_booking);
      sKeys.put("layout/fragment_my_delivery_request_0", com.app.wantlist.R.layout.fragment_my_delivery_request);
      sKeys.put("layout/fragment_my_delivery_vehicle_0", com.app.wantlist.R.layout.fragment_my_delivery_vehicle);
      sKeys.put("layout/fragment_my_product_0", com.app.wantlist.R.layout.fragment_my_product);
      sKeys.put("layout/fragment_my_property_0", com.app.wantlist.R.layout.fragment_my_property);
      sKeys.put("layout/fragment_my_purchase_history_0", com.app.wantlist.R.layout.fragment_my_purchase_history);
      sKeys.put("layout/fragment_my_rating_review_0", com.app.wantlist.R.layout.fragment_my_rating_review);
      sKeys.put("layout/fragment_my_reservation_0", com.app.wantlist.R.layout.fragment_my_reservation);
      sKeys.put("layout/fragment_my_sales_history_0", com.app.wantlist.R.layout.fragment_my_sales_history);
      sKeys.put("layout/fragment_my_service_0", com.app.wantlist.R.layout.fragment_my_service);
      sKeys.put("layout/fragment_my_service_request_0", com.app.wantlist.R.layout.fragment_my_service_request);
      sKeys.put("layout/fragment_my_service_request_partner_0", com.app.wantlist.R.layout.fragment_my_service_request_partner);
      sKeys.put("layout/fragment_my_task_0", com.app.wantlist.R.layout.fragment_my_task);
      sKeys.put("layout/fragment_my_wallet_0", com.app.wantlist.R.layout.fragment_my_wallet);
      sKeys.put("layout/fragment_profile_0", com.app.wantlist.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_partner_0", com.app.wantlist.R.layout.fragment_profile_partner);
      sKeys.put("layout/fragment_property_step_four_0", com.app.wantlist.R.layout.fragment_property_step_four);
      sKeys.put("layout/fragment_property_step_one_0", com.app.wantlist.R.layout.fragment_property_step_one);
      sKeys.put("layout/fragment_property_step_three_0", com.app.wantlist.R.layout.fragment_property_step_three);
      sKeys.put("layout/fragment_property_step_two_0", com.app.wantlist.R.layout.fragment_property_step_two);
      sKeys.put("layout/fragment_review_property_0", com.app.wantlist.R.layout.fragment_review_property);
      sKeys.put("layout/fragment_search_tab_accommodation_0", com.app.wantlist.R.layout.fragment_search_tab_accommodation);
      sKeys.put("layout/fragment_search_tab_product_0", com.app.wantlist.R.layout.fragment_search_tab_product);
      sKeys.put("layout/fragment_search_tab_service_0", com.app.wantlist.R.layout.fragment_search_tab_service);
      sKeys.put("layout/fragment_search_tab_service_provider_0", com.app.wantlist.R.layout.fragment_search_tab_service_provider);
      sKeys.put("layout/fragment_service_detail_0", com.app.wantlist.R.layout.fragment_service_detail);
      sKeys.put("layout/fragment_transaction_history_0", com.app.wantlist.R.layout.fragment_transaction_history);
      sKeys.put("layout/fragment_wallet_account_settings_0", com.app.wantlist.R.layout.fragment_wallet_account_settings);
      sKeys.put("layout/fragment_wallet_exchange_0", com.app.wantlist.R.layout.fragment_wallet_exchange);
      sKeys.put("layout/fragment_wallet_exchange_funds_0", com.app.wantlist.R.layout.fragment_wallet_exchange_funds);
      sKeys.put("layout/fragment_wallet_transaction_history_0", com.app.wantlist.R.layout.fragment_wallet_transaction_history);
      sKeys.put("layout/item_row_calender_0", com.app.wantlist.R.layout.item_row_calender);
      sKeys.put("layout/item_row_calender_container_0", com.app.wantlist.R.layout.item_row_calender_container);
      sKeys.put("layout/item_row_year_0", com.app.wantlist.R.layout.item_row_year);
      sKeys.put("layout/layout_booking_form_0", com.app.wantlist.R.layout.layout_booking_form);
      sKeys.put("layout/layout_calculate_price_0", com.app.wantlist.R.layout.layout_calculate_price);
      sKeys.put("layout/layout_fare_estimate_0", com.app.wantlist.R.layout.layout_fare_estimate);
      sKeys.put("layout/layout_message_badge_0", com.app.wantlist.R.layout.layout_message_badge);
      sKeys.put("layout/layout_message_badge_partner_0", com.app.wantlist.R.layout.layout_message_badge_partner);
      sKeys.put("layout/layout_no_data_0", com.app.wantlist.R.layout.layout_no_data);
      sKeys.put("layout/layout_notification_badge_0", com.app.wantlist.R.layout.layout_notification_badge);
      sKeys.put("layout/layout_notification_badge_partner_0", com.app.wantlist.R.layout.layout_notification_badge_partner);
      sKeys.put("layout/layout_other_apps_0", com.app.wantlist.R.layout.layout_other_apps);
      sKeys.put("layout/layout_otp_prompt_0", com.app.wantlist.R.layout.layout_otp_prompt);
      sKeys.put("layout/layout_progress_bar_0", com.app.wantlist.R.layout.layout_progress_bar);
      sKeys.put("layout/layout_progress_bar_partner_0", com.app.wantlist.R.layout.layout_progress_bar_partner);
      sKeys.put("layout/layout_sort_0", com.app.wantlist.R.layout.layout_sort);
      sKeys.put("layout/layout_track_package_0", com.app.wantlist.R.layout.layout_track_package);
      sKeys.put("layout/layout_wallet_badge_0", com.app.wantlist.R.layout.layout_wallet_badge);
      sKeys.put("layout/layout_wallet_badge_partner_0", com.app.wantlist.R.layout.layout_wallet_badge_partner);
      sKeys.put("layout/nav_header_customer_0", com.app.wantlist.R.layout.nav_header_customer);
      sKeys.put("layout/nav_header_partner_0", com.app.wantlist.R.layout.nav_header_partner);
      sKeys.put("layout/nav_header_seller_0", com.app.wantlist.R.layout.nav_header_seller);
      sKeys.put("layout/row_accommodation_0", com.app.wantlist.R.layout.row_accommodation);
      sKeys.put("layout/row_account_list_0", com.app.wantlist.R.layout.row_account_list);
      sKeys.put("layout/row_address_0", com.app.wantlist.R.layout.row_address);
      sKeys.put("layout/row_amenity_0", com.app.wantlist.R.layout.row_amenity);
      sKeys.put("layout/row_amenity_grid_property_0", com.app.wantlist.R.layout.row_amenity_grid_property);
      sKeys.put("layout/row_blocked_user_0", com.app.wantlist.R.layout.row_blocked_user);
      sKeys.put("layout/row_booking_0", com.app.wantlist.R.layout.row_booking);
      // row_cart's tag maps back to R.layout.row_cart, which INTERNAL_LAYOUT_ID_LOOKUP turns into
      // 151 and internalGetViewDataBinding3 handles.
      sKeys.put("layout/row_cart_0", com.app.wantlist.R.layout.row_cart);
      sKeys.put("layout/row_chat_attachment_receiver_0", com.app.wantlist.R.layout.row_chat_attachment_receiver);
      sKeys.put("layout/row_chat_attachment_sender_0", com.app.wantlist.R.layout.row_chat_attachment_sender);
      sKeys.put("layout/row_chat_message_receiver_0", com.app.wantlist.R.layout.row_chat_message_receiver);
      sKeys.put("layout/row_chat_message_sender_0", com.app.wantlist.R.layout.row_chat_message_sender);
      sKeys.put("layout/row_delivery_request_0", com.app.wantlist.R.layout.row_delivery_request);
      sKeys.put("layout/row_deposit_history_0", com.app.wantlist.R.layout.row_deposit_history);
      sKeys.put("layout/row_deposit_history_partner_0", com.app.wantlist.R.layout.row_deposit_history_partner);
      sKeys.put("layout/row_favorite_product_0", com.app.wantlist.R.layout.row_favorite_product);
      sKeys.put("layout/row_favorite_property_0", com.app.wantlist.R.layout.row_favorite_property);
      sKeys.put("layout/row_favorite_provider_0", com.app.wantlist.R.layout.row_favorite_provider);
      sKeys.put("layout/row_fixed_price_rate_0", com.app.wantlist.R.layout.row_fixed_price_rate);
      sKeys.put("layout/row_food_0", com.app.wantlist.R.layout.row_food);
      sKeys.put("layout/row_inbox_0", com.app.wantlist.R.layout.row_inbox);
      sKeys.put("layout/row_my_product_0", com.app.wantlist.R.layout.row_my_product);
      sKeys.put("layout/row_my_purchase_history_0", com.app.wantlist.R.layout.row_my_purchase_history);
      sKeys.put("layout/row_my_sales_history_0", com.app.wantlist.R.layout.row_my_sales_history);
      sKeys.put("layout/row_notification_0", com.app.wantlist.R.layout.row_notification);
      sKeys.put("layout/row_notification_partner_0", com.app.wantlist.R.layout.row_notification_partner);
      sKeys.put("layout/row_other_apps_0", com.app.wantlist.R.layout.row_other_apps);
      sKeys.put("layout/row_payment_history_0", com.app.wantlist.R.layout.row_payment_history);
      sKeys.put("layout/row_payment_history_partner_0", com.app.wantlist.R.layout.row_payment_history_partner);
      sKeys.put("layout/row_popular_service_0", com.app.wantlist.R.layout.row_popular_service);
      sKeys.put("layout/row_product_0", com.app.wantlist.R.layout.row_product);
      sKeys.put("layout/row_product_photo_0", com.app.wantlist.R.layout.row_product_photo);
      sKeys.put("layout/row_property_0", com.app.wantlist.R.layout.row_property);
      sKeys.put("layout/row_property_type_0", com.app.wantlist.R.layout.row_property_type);
      sKeys.put("layout/row_recent_product_0", com.app.wantlist.R.layout.row_recent_product);
      sKeys.put("layout/row_recent_property_0", com.app.wantlist.R.layout.row_recent_property);
      sKeys.put("layout/row_redemption_history_0", com.app.wantlist.R.layout.row_redemption_history);
      sKeys.put("layout/row_redemption_history_partner_0", com.app.wantlist.R.layout.row_redemption_history_partner);
      sKeys.put("layout/row_reservation_0", com.app.wantlist.R.layout.row_reservation);
      sKeys.put("layout/row_review_rating_0", com.app.wantlist.R.layout.row_review_rating);
      sKeys.put("layout/row_schedule_0", com.app.wantlist.R.layout.row_schedule);
      sKeys.put("layout/row_service_0", com.app.wantlist.R.layout.row_service);
      sKeys.put("layout/row_service_gallery_0", com.app.wantlist.R.layout.row_service_gallery);
      sKeys.put("layout/row_service_provider_0", com.app.wantlist.R.layout.row_service_provider);
      sKeys.put("layout/row_service_request_0", com.app.wantlist.R.layout.row_service_request);
      sKeys.put("layout/row_service_request_partner_0", com.app.wantlist.R.layout.row_service_request_partner);
      sKeys.put("layout/row_sort_0", com.app.wantlist.R.layout.row_sort);
      sKeys.put("layout/row_spinner_0", com.app.wantlist.R.layout.row_spinner);
      sKeys.put("layout/row_spinner_partner_0", com.app.wantlist.R.layout.row_spinner_partner);
      sKeys.put("layout/row_task_0", com.app.wantlist.R.layout.row_task);
      sKeys.put("layout/row_top_product_0", com.app.wantlist.R.layout.row_top_product);
      sKeys.put("layout/row_transaction_history_0", com.app.wantlist.R.layout.row_transaction_history);
      sKeys.put("layout/row_type_checkbox_0", com.app.wantlist.R.layout.row_type_checkbox);
      sKeys.put("layout/row_type_date_0", com.app.wantlist.R.layout.row_type_date);
      sKeys.put("layout/row_type_edit_text_0", com.app.wantlist.R.layout.row_type_edit_text);
      sKeys.put("layout/row_type_edit_text_multiline_0", com.app.wantlist.R.layout.row_type_edit_text_multiline);
      sKeys.put("layout/row_type_radio_button_0", com.app.wantlist.R.layout.row_type_radio_button);
      sKeys.put("layout/row_type_spinner_0", com.app.wantlist.R.layout.row_type_spinner);
      sKeys.put("layout/row_type_text_view_0", com.app.wantlist.R.layout.row_type_text_view);
      sKeys.put("layout/row_type_time_0", com.app.wantlist.R.layout.row_type_time);
      sKeys.put("layout/row_vehicle_0", com.app.wantlist.R.layout.row_vehicle);
      sKeys.put("layout/row_wallet_transaction_history_0", com.app.wantlist.R.layout.row_wallet_transaction_history);
      sKeys.put("layout/toolbar_layout_0", com.app.wantlist.R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_layout2_0", com.app.wantlist.R.layout.toolbar_layout2);
      sKeys.put("layout/toolbar_layout2_partner_0", com.app.wantlist.R.layout.toolbar_layout2_partner);
      sKeys.put("layout/toolbar_layout_partner_0", com.app.wantlist.R.layout.toolbar_layout_partner);
      // This is the last of the 210 entries, and the tag matches the one checked for internal
      // number 210. com.app.wantlist.R here is the same R class used without qualification in the
      // static block above.
      sKeys.put("layout/toolbar_layout_wallet_0", com.app.wantlist.R.layout.toolbar_layout_wallet);
    }
  }
}
