/*
 * Holds the full request address of each remote web-service operation as a public static final
 * String constant. Every value starts with the same scheme, host and versioned base path. After
 * that comes one segment made of a module name, a dot and an action name; the module (auth,
 * partner, product, service, property, cart, general, money and others) picks the server area.
 * There are no methods, no mutable state and no required call order: other code simply reads a
 * field by name. Each field is a compile-time constant, so Java copies its text into every class
 * that references it, and those callers must be recompiled after a value changes.
 */
package com.app.wantlist.constant;

/**
 * Only static constants are declared, so fields are read as APIConstant.NAME without creating an
 * instance. Nothing here builds, joins or checks an address, so each value is used exactly as
 * written, including letter case, underscores and spelling.
 */
public class APIConstant {

    /**
     * The user-side login is in the auth module. The partner login is a separate constant,
     * LOGIN_PARTNER, in the partner module, so the two account kinds reach different actions and
     * must not be swapped.
     */
    public static final String LOGIN ="https://market.example/market_web/ws/v1.0/auth.login";
    public static final String SIGN_UP ="https://market.example/market_web/ws/v1.0/auth.signup";
    public static final String FORGOT_PASSWORD ="https://market.example/market_web/ws/v1.0/auth.forgotPassword";
    /**
     * This action segment uses underscores, while most neighbours use camel case and some are all
     * lower case. Because the style varies, a new value cannot be derived from its constant name
     * and has to be written out in full.
     */
    public static final String UPLOAD_IDENTITY_DOC =
            "https://market.example/market_web/ws/v1.0/auth.update_user_identity_proof";
    /**
     * PROFILE_PARTNER and USER_PROFILE (two fields below) fetch a profile through different
     * modules, partner and auth. Which one applies depends on the kind of account, not on the
     * operation.
     */
    public static final String PROFILE_PARTNER =
            "https://market.example/market_web/ws/v1.0/partner.partnerProfile";
    public static final String USER_PROFILE ="https://market.example/market_web/ws/v1.0/auth.profile";
    public static final String EDIT_PROFILE ="https://market.example/market_web/ws/v1.0/auth.editprofile";
    /**
     * This is the partner counterpart of EDIT_PROFILE: the same kind of action, but in the partner
     * module instead of auth. Picking the wrong field sends a partner's edit to the user-side
     * action.
     */
    public static final String EDIT_PROFILE_PARTNER =
            "https://market.example/market_web/ws/v1.0/partner.editPartnerProfile";
    /**
     * FAQ, terms and privacy policy share the page module. The privacy-policy action text does not
     * repeat its constant name word for word, so searching for a path must use the value, not the
     * name.
     */
    public static final String FAQ ="https://market.example/market_web/ws/v1.0/page.faq";
    public static final String TERMS_AND_CONDITION ="https://market.example/market_web/ws/v1.0/page.termandcondition";
    public static final String PRIVACY_POLICY ="https://market.example/market_web/ws/v1.0/page.privatepolicy";
    public static final String VEHICLE_TYPE =
            "https://market.example/market_web/ws/v1.0/vehicle.vehicleType";
    /**
     * The user password change is in the general module, while its partner twin two fields below
     * is in the partner module. The split between account kinds is therefore not always auth
     * versus partner.
     */
    public static final String CHANGE_PASSWORD =
            "https://market.example/market_web/ws/v1.0/general.changePassword";
    public static final String CHANGE_PASSWORD_PARTNER =
            "https://market.example/market_web/ws/v1.0/partner.changePasswordPartner";
    public static final String MY_REVIEWS ="https://market.example/market_web/ws/v1.0/service.myReviews";
    public static final String MY_PRODUCT_HISTORY ="https://market.example/market_web/ws/v1.0/product.myProductHistory";
    public static final String GET_DELIVERY_ADDRESS =
            "https://market.example/market_web/ws/v1.0/product.getDeliveryAddress";
    public static final String LOGOUT_USER ="https://market.example/market_web/ws/v1.0/auth.logout";
    public static final String SEARCH_PRODUCT ="https://market.example/market_web/ws/v1.0/search.searchProduct";
    public static final String ADD_DELIVERY_ADDRESS =
            "https://market.example/market_web/ws/v1.0/product.addDeliveryAddress";
    public static final String EDIT_DELIVERY_ADDRESS =
            "https://market.example/market_web/ws/v1.0/product.editDeliveryAddress";
    /**
     * The action text reads "shipping" although the constant says SHOPPING. Here and in several
     * later fields the name is only a readable label, so the value is what identifies the server
     * action.
     */
    public static final String SHOPPING_CART ="https://market.example/market_web/ws/v1.0/cart.shippingCart";
    public static final String REMOVE_FROM_CART ="https://market.example/market_web/ws/v1.0/cart.removeFromCart";
    public static final String ADD_TO_CART ="https://market.example/market_web/ws/v1.0/cart.addToCart";
    public static final String BANNER_IMAGES ="https://market.example/market_web/ws/v1.0/general.bannerImage";
    public static final String PRODUCT_CATEGORY =
            "https://market.example/market_web/ws/v1.0/product.category";
    /**
     * AVAILABILITY is grouped with login and profile actions in the auth module rather than with
     * services or properties.
     */
    public static final String AVAILABILITY="https://market.example/market_web/ws/v1.0/auth.availability";
    public static final String PRODUCT_SUB_CATEGORY =
            "https://market.example/market_web/ws/v1.0/product.subCategory";
    public static final String PRODUCT_BRAND ="https://market.example/market_web/ws/v1.0/product.brandlist";
    public static final String SEARCH_SERVICE ="https://market.example/market_web/ws/v1.0/search.searchService";
    public static final String ORDER_DETAIL ="https://market.example/market_web/ws/v1.0/product.orderDetail";
    public static final String HANDLE_ORDER_REQUEST =
            "https://market.example/market_web/ws/v1.0/product.handleOrderRequest";
    public static final String ADD_SERVICE_REVIEW =
            "https://market.example/market_web/ws/v1.0/service.addServiceReview";
    public static final String DELETE_PRODUCT ="https://market.example/market_web/ws/v1.0/product.deleteProduct";
    public static final String EDIT_PRODUCT ="https://market.example/market_web/ws/v1.0/product.editNewProduct";
    public static final String ACCEPT_RIDE_REQUEST =
            "https://market.example/market_web/ws/v1.0/service.acceptRideRequest";
    /**
     * ACCEPT_SERVICE_REQUEST points to an action about delivery requests. Its counterpart
     * DENY_SERVICE_REQUEST, near the end of the class, uses the matching deny action in the same
     * service module.
     */
    public static final String ACCEPT_SERVICE_REQUEST =
            "https://market.example/market_web/ws/v1.0/service.acceptDeliveryRequest";
    public static final String ACCEPT_REJECT_DISPUTE =
            "https://market.example/market_web/ws/v1.0/service.acceptDispute";
    /**
     * A single action name covers both accepting and rejecting a booking. The address carries no
     * hint of which decision is made, so that choice cannot be taken from the value.
     */
    public static final String ACCEPT_OR_REJECT_SERVICE =
            "https://market.example/market_web/ws/v1.0/service.handlebookingrequest";
    /**
     * This field answers an extension request. The request itself is created through
     * EXTEND_SERVICE_REQUEST, the last field of the class, which is in the same service module.
     */
    public static final String ACCEPT_OR_REJECT_EXTEND_SERVICE =
            "https://market.example/market_web/ws/v1.0/service.acceptRejectExtendServiceRequest";
    public static final String BOOKING_DETAILS =
            "https://market.example/market_web/ws/v1.0/service.viewBookingRequestforAction";
    public static final String BOOKING_HISTORY =
            "https://market.example/market_web/ws/v1.0/service.providersbookinghistory";
    public static final String BOOK_SERVICE ="https://market.example/market_web/ws/v1.0/service.bookService";
    public static final String SERVICE_DETAIL =
            "https://market.example/market_web/ws/v1.0/service.serviceDetailPage";
    public static final String PURCHASE_PLAN ="https://market.example/market_web/ws/v1.0/user.purchaseplan";
    /**
     * The action segment starts with a capital letter. Under the URL standard the scheme and host
     * are case-insensitive but the path is not, so this capital must be kept as written.
     */
    public static final String APPLY_COUPON ="https://market.example/market_web/ws/v1.0/user.Applycoupon";
    public static final String SEND_MESSAGE ="https://market.example/market_web/ws/v1.0/user.sendmessage";
    public static final String BOOK_SERVICE_DETAIL =
            "https://market.example/market_web/ws/v1.0/service.bookedServiceDetail";
    public static final String ADD_NEW_SERVICE ="https://market.example/market_web/ws/v1.0/service.addService";
    public static final String ADD_NEW_PRODUCT ="https://market.example/market_web/ws/v1.0/product.addNewProduct";
    public static final String EDIT_SERVICE ="https://market.example/market_web/ws/v1.0/service.editService";
    /**
     * Ending a service uses an underscored action, while ending a ride (END_RIDE, DRIVER_END_RIDE)
     * uses camel case. The two kinds of "end" therefore cannot share one naming pattern.
     */
    public static final String END_SERVICE ="https://market.example/market_web/ws/v1.0/service.end_service";
    public static final String CANCEL_SERVICE ="https://market.example/market_web/ws/v1.0/service.cancelService";
    public static final String TRACK_SERVICE ="https://market.example/market_web/ws/v1.0/service.trackserviceride";
    public static final String PAYMENT_HISTORY =
            "https://market.example/market_web/ws/v1.0/payment.paymentHistory";
    public static final String MY_BOOKING_LIST =
            "https://market.example/market_web/ws/v1.0/general.myBookingList";
    public static final String MY_TASK_LIST =
            "https://market.example/market_web/ws/v1.0/service.myserviceusages";
    public static final String MY_DELIVERY_REQUEST =
            "https://market.example/market_web/ws/v1.0/service.mydeliveryrequest";
    public static final String MY_RESERVATION_LIST =
            "https://market.example/market_web/ws/v1.0/general.myReservationList";
    public static final String BOOK_PROPERTY_REQUEST =
            "https://market.example/market_web/ws/v1.0/property.bookingRequest";
    /**
     * GET_ACCOMMODATION is in the service module, even though the other property and accommodation
     * fields use the property module, so a module-based grouping of this file would misplace it.
     */
    public static final String GET_ACCOMMODATION =
            "https://market.example/market_web/ws/v1.0/service.accommodation";
    public static final String PROPERTY_DETAIL =
            "https://market.example/market_web/ws/v1.0/property.propertyDetail";
    /**
     * The search module serves products, services, accommodation, food and drug, and service
     * providers. Each has its own action, and no constant covers more than one of them.
     */
    public static final String SEARCH_ACCOMMODATION =
            "https://market.example/market_web/ws/v1.0/search.searchAccomodation";
    public static final String SEARCH_FOOD_DRUG =
            "https://market.example/market_web/ws/v1.0/search.searchFoodAndDrug";
    public static final String FOOD_DETAIL =
            "https://market.example/market_web/ws/v1.0/product.foodAndDrugDetail";
    public static final String RECENTLY_ADDED_PROPERTY =
            "https://market.example/market_web/ws/v1.0/property.recentProperty";
    public static final String RECENTLY_ADDED_PRODUCT =
            "https://market.example/market_web/ws/v1.0/product.recentlyAddedProduct";
    /**
     * Provider favourites come as four actions: add, remove one, list and remove all. The same
     * four-part family repeats for products and for properties, each in its own module. The
     * remove-all action is spelled differently in each family.
     */
    public static final String ADD_PROVIDER_TO_FAVORITE =
            "https://market.example/market_web/ws/v1.0/provider.addProviderToFavorite";
    public static final String REMOVE_PROVIDER_FROM_FAVORITE =
            "https://market.example/market_web/ws/v1.0/provider.removeProviderFromFavorite";
    public static final String FAVORITE_PROVIDER_LIST =
            "https://market.example/market_web/ws/v1.0/provider.favoriteProviderList";
    public static final String REMOVE_ALL_PROVIDER_FAVORITE =
            "https://market.example/market_web/ws/v1.0/provider.removeAllProviderFromFav";
    public static final String PURCHASE_HISTORY =
            "https://market.example/market_web/ws/v1.0/purchase.purchaseHistory";
    public static final String SALES_HISTORY = "https://market.example/market_web/ws/v1.0/sales.salesHistory";
    /**
     * CALCULATE_FARE_ESTIMATE is in the service module, while FARE_ESTIMATE_FOR_PASSENGER is a
     * separate action in the general module. The two fare fields are distinct operations, not
     * aliases.
     */
    public static final String CALCULATE_FARE_ESTIMATE =
            "https://market.example/market_web/ws/v1.0/service.calculateFair";
    public static final String SERVICE_LIST ="https://market.example/market_web/ws/v1.0/service.serviceList";
    public static final String BLOCK_USER ="https://market.example/market_web/ws/v1.0/user.blockUser";
    public static final String BLOCK_USER_LIST =
            "https://market.example/market_web/ws/v1.0/user.blockUserList";
    public static final String MESSAGE_FEED ="https://market.example/market_web/ws/v1.0/service.messageFeed";
    public static final String GET_COUNTRY_CODE =
            "https://market.example/market_web/ws/v1.0/auth.get_country_code";
    public static final String GET_COIN_PRICE =
            "https://market.example/market_web/ws/v1.0/general.getcoinprice";
    public static final String GET_PLAN_DETAIL =
            "https://market.example/market_web/ws/v1.0/general.getplandetail";
    public static final String UPDATE_CURRENT_LOCATION =
            "https://market.example/market_web/ws/v1.0/user.updateCurrentLocation";
    public static final String CHECK_USER_DETAILS =
            "https://market.example/market_web/ws/v1.0/auth.checkUserDetails";
    /**
     * The two stripe-module fields are the only ones in that module. One checks a status and the
     * other creates an ephemeral key, which is a Stripe concept used by its client libraries.
     */
    public static final String CHECK_STRIPE_STATUS =
            "https://market.example/market_web/ws/v1.0/stripe.checkStripeStatus";
    public static final String CREATE_EPHEMERAL_KEY =
            "https://market.example/market_web/ws/v1.0/stripe.createEphemeralKey";
    /**
     * The service-provider price maximum uses its own action name. Product and property maximums
     * further down share one action name and differ only by module.
     */
    public static final String GET_SERVICE_PROVIDER_MAXIMUM_PRICE =
            "https://market.example/market_web/ws/v1.0/service.getMaximumServicePrice";
    public static final String SEARCH_SERVICE_PROVIDER =
            "https://market.example/market_web/ws/v1.0/search.searchServiceProvider";
    public static final String ADD_BANK_DETAILS =
            "https://market.example/market_web/ws/v1.0/user.addbankdetails";
    public static final String GET_BANK_DETAILS =
            "https://market.example/market_web/ws/v1.0/user.getbankdetails";
    /**
     * Ride start and end exist twice: once as plain actions and once with a driver prefix. The
     * rider side and the driver side never share an address, so each side must use its own pair.
     */
    public static final String START_RIDE ="https://market.example/market_web/ws/v1.0/service.startRide";
    public static final String END_RIDE ="https://market.example/market_web/ws/v1.0/service.endRide";
    public static final String DRIVER_START_RIDE =
            "https://market.example/market_web/ws/v1.0/service.driverStartRide";
    public static final String DRIVER_END_RIDE =
            "https://market.example/market_web/ws/v1.0/service.driverEndRide";
    public static final String TRACK_PACKAGE ="https://market.example/market_web/ws/v1.0/product.trackmypackage";
    /**
     * UPDATE_PARTNER_LAT_LONG is in the product module and uses a driver-location action. Its
     * module and wording do not match the partner label in its name.
     */
    public static final String UPDATE_PARTNER_LAT_LONG =
            "https://market.example/market_web/ws/v1.0/product.driverlocationupdate";
    public static final String CANCEL_RIDE ="https://market.example/market_web/ws/v1.0/service.cancelRide";
    /**
     * Disputes are raised separately for services and for products, in their own modules.
     * ACCEPT_REJECT_DISPUTE and ESCALATE_TO_ADMIN exist only in the service module.
     */
    public static final String RAISE_DISPUTE =
            "https://market.example/market_web/ws/v1.0/service.raiseDisputeService";
    public static final String RAISE_DISPUTE_PRODUCT =
            "https://market.example/market_web/ws/v1.0/product.raiseDisputeProduct";
    public static final String INBOX_MESSAGE =
            "https://market.example/market_web/ws/v1.0/user.mymessageinbox";
    public static final String RIDE_SHARING_REQUEST =
            "https://market.example/market_web/ws/v1.0/service.rideSharingRequest";
    /**
     * The message and notification counts both live in the general module. They are separate from
     * INBOX_MESSAGE and GET_NOTIFICATION_LIST, which return the entries themselves.
     */
    public static final String GET_MESSAGE_COUNT =
            "https://market.example/market_web/ws/v1.0/general.messageCount";
    public static final String GET_NOTIFICATION_COUNT =
            "https://market.example/market_web/ws/v1.0/general.notificationCount";
    public static final String ADD_VEHICLE =
            "https://market.example/market_web/ws/v1.0/vehicle.addDeliveryVehicle";
    public static final String ESCALATE_TO_ADMIN =
            "https://market.example/market_web/ws/v1.0/service.escalateToAdmin";
    public static final String GET_VEHICLE =
            "https://market.example/market_web/ws/v1.0/vehicle.getVehicleByUserId";
    public static final String BOOK_RIDE_REQUEST =
            "https://market.example/market_web/ws/v1.0/service.bookrideRequest";
    /**
     * These product favourites mirror the provider favourites above, using the product module and
     * product-specific action names.
     */
    public static final String FAVORITE_PRODUCT_LIST =
            "https://market.example/market_web/ws/v1.0/product.favoriteProductList";
    public static final String ADD_PRODUCT_TO_FAVORITE =
            "https://market.example/market_web/ws/v1.0/product.addProductToFavorite";
    public static final String REMOVE_PRODUCT_FROM_FAVORITE =
            "https://market.example/market_web/ws/v1.0/product.removeProductFromFavorite";
    public static final String REMOVE_ALL_PRODUCT_FAVORITE =
            "https://market.example/market_web/ws/v1.0/product.removeAllFromFavorite";
    public static final String GET_NOTIFICATION_LIST =
            "https://market.example/market_web/ws/v1.0/general.myNotificationList";
    public static final String TOW_TYPE =
            "https://market.example/market_web/ws/v1.0/vehicle.towType";
    public static final String DELETE_VEHICLE =
            "https://market.example/market_web/ws/v1.0/vehicle.deleteVehicle";
    /**
     * Partner sign-up, login and forgot-password form the partner account entry points, all in the
     * partner module. Their user-side equivalents are in auth.
     */
    public static final String SIGN_UP_PARTNER =
            "https://market.example/market_web/ws/v1.0/partner.signupPartner";
    public static final String CONTACT_US ="https://market.example/market_web/ws/v1.0/user.contactus";
    public static final String FARE_ESTIMATE_FOR_PASSENGER =
            "https://market.example/market_web/ws/v1.0/general.fareestimatepassenger";
    public static final String LOGIN_PARTNER ="https://market.example/market_web/ws/v1.0/partner.loginPartner";
    /**
     * FORGOT_PASSWORD_PARTNER and FORGOT_PASSWORD use the same action name and differ only by
     * module. The module segment is therefore the only thing that separates them.
     */
    public static final String FORGOT_PASSWORD_PARTNER =
            "https://market.example/market_web/ws/v1.0/partner.forgotPassword";
    public static final String MY_UPLOADED_PRODUCT =
            "https://market.example/market_web/ws/v1.0/product.myUploadedProducts";
    public static final String ADD_NEW_PROPERTY =
            "https://market.example/market_web/ws/v1.0/property.addProperty";
    public static final String DELETE_PROPERTY =
            "https://market.example/market_web/ws/v1.0/property.deleteProperty";
    public static final String EDIT_PROPERTY =
            "https://market.example/market_web/ws/v1.0/property.editProperty";
    public static final String PRODUCT_DETAILS =
            "https://market.example/market_web/ws/v1.0/product.productDetails";
    public static final String GET_PROPERTY_TYPE =
            "https://market.example/market_web/ws/v1.0/property.propertyType";
    public static final String GET_ROOM_TYPE ="https://market.example/market_web/ws/v1.0/property.roomType";
    public static final String MY_PROPERTY_LIST =
            "https://market.example/market_web/ws/v1.0/property.myPropertyListing";
    public static final String GET_AMENITIES = "https://market.example/market_web/ws/v1.0/property.amenities";
    /**
     * The property favourites follow the same add, remove, list and remove-all pattern, in the
     * property module.
     */
    public static final String ADD_PROPERTY_TO_FAVORITE =
            "https://market.example/market_web/ws/v1.0/property.addPropertyToFavorite";
    public static final String REMOVE_PROPERTY_FROM_FAVORITE =
            "https://market.example/market_web/ws/v1.0/property.removePropertyFromFavorite";
    public static final String FAVORITE_PROPERTY_LIST =
            "https://market.example/market_web/ws/v1.0/property.favoriteProperty";
    public static final String REMOVE_ALL_PROPERTY =
            "https://market.example/market_web/ws/v1.0/property.removeAllFevorite";
    /**
     * The age-restriction get and update actions form a pair in the auth module, both with
     * underscored names. A read is expected to use the first field and a write the second.
     */
    public static final String GET_AGE_RESTRICTION_STATUS =
            "https://market.example/market_web/ws/v1.0/auth.get_age_restrict_category_status";
    public static final String UPDATE_AGE_RESTRICTION_STATUS =
            "https://market.example/market_web/ws/v1.0/auth.update_age_restrict_category_status";
    public static final String GET_PRODUCT_DYNAMIC_FIELD =
            "https://market.example/market_web/ws/v1.0/product.dynamicField";
    public static final String POPULAR_SERVICE =
            "https://market.example/market_web/ws/v1.0/service.popularService";
    public static final String SERVICE_SUB_CATEGORY =
            "https://market.example/market_web/ws/v1.0/service.serviceSubCategory";
    public static final String SERVICE_CATEGORY =
            "https://market.example/market_web/ws/v1.0/service.serviceCategory";
    public static final String SERVICE_REQUEST =
            "https://market.example/market_web/ws/v1.0/service.ServiceRequest";
    public static final String DENY_SERVICE_REQUEST =
            "https://market.example/market_web/ws/v1.0/service.denyDeliveryRequest";
    /**
     * Deposit, wallet, payment and redeem fields come in user and partner variants. Unlike profile
     * and password, the partner variant stays in the same module and only adds a Partner suffix to
     * the action.
     */
    public static final String DEPOSIT_FUND =
            "https://market.example/market_web/ws/v1.0/deposit.depositFund";
    public static final String MY_WALLET =
            "https://market.example/market_web/ws/v1.0/wallet.myWallet";
    public static final String PAYMENT_HISTORY_PARTNER =
            "https://market.example/market_web/ws/v1.0/payment.paymentHistoryPartner";
    public static final String MY_WALLET_PARTNER =
            "https://market.example/market_web/ws/v1.0/wallet.myWalletPartner";
    public static final String DEPOSIT_HISTORY =
            "https://market.example/market_web/ws/v1.0/deposit.depositHistory";
    /**
     * The transaction history is in the money module, which also holds the currency list and
     * conversion actions near the end of the class.
     */
    public static final String TRANSACTION_HISTORY =
            "https://market.example/market_web/ws/v1.0/money.transectionHistory";
    public static final String REDEEM_REQUEST =
            "https://market.example/market_web/ws/v1.0/redeem.redeemRequest";
    public static final String REDEEM_HISTORY =
            "https://market.example/market_web/ws/v1.0/redeem.redeemHistory";
    public static final String REDEEM_HISTORY_PARTNER =
            "https://market.example/market_web/ws/v1.0/redeem.redeemHistoryPartner";
    public static final String REDEEM_REQUEST_PARTNER =
            "https://market.example/market_web/ws/v1.0/redeem.redeemRequestPartner";
    /**
     * Fetching new messages, fetching a conversation and deleting one are all user-module actions.
     * SEND_MESSAGE and INBOX_MESSAGE, defined earlier, are in the same module.
     */
    public static final String GET_NEW_MESSAGE =
            "https://market.example/market_web/ws/v1.0/user.getNewMessage";
    public static final String GET_CONVERSATION =
            "https://market.example/market_web/ws/v1.0/user.getconversation";
    public static final String DELETE_CONVERSATION =
            "https://market.example/market_web/ws/v1.0/user.deleteconversation";
    /**
     * Two-factor setup, OTP sending and OTP submission are three separate auth actions. A client
     * flow has to call them as distinct requests.
     */
    public static final String TWO_FACTOR_AUTHENTICATION =
            "https://market.example/market_web/ws/v1.0/auth.twoFactorAuthentication";
    public static final String SUBMIT_OTP ="https://market.example/market_web/ws/v1.0/auth.submitOTP";
    public static final String SEND_OTP ="https://market.example/market_web/ws/v1.0/auth.sendOtp";
    public static final String PLACE_ORDER ="https://market.example/market_web/ws/v1.0/product.placeorder";
    /**
     * Product addresses use get, add and delete actions in the product module. Delivery addresses
     * are read, added and edited in the product module but deleted through the user module.
     */
    public static final String GET_PRODUCT_ADDRESS =
            "https://market.example/market_web/ws/v1.0/product.getAddress";
    public static final String ADD_PRODUCT_ADDRESS =
            "https://market.example/market_web/ws/v1.0/product.addAddress";
    public static final String DELETE_PRODUCT_ADDRESS =
            "https://market.example/market_web/ws/v1.0/product.deleteProductAddress";
    public static final String DELETE_DELIVERY_ADDRESS =
            "https://market.example/market_web/ws/v1.0/user.deletedeliveryaddress";
    public static final String DELIVERY_SERVICE_REQUEST =
            "https://market.example/market_web/ws/v1.0/service.deliveryServiceRequest";
    public static final String DELIVERY_SERVICE_REQUEST_DETAIL =
            "https://market.example/market_web/ws/v1.0/service.deliveryServiceRequestDetail";
    public static final String DELIVERY_SERVICE_BOOKING_DETAIL =
            "https://market.example/market_web/ws/v1.0/service.deliveryServiceBookingDetail";
    public static final String GET_UNAVAILABLE_PROPERTY_DATES =
            "https://market.example/market_web/ws/v1.0/property.getPropertyUnavailableDates";
    /**
     * The default address is read and set through a pair of user-module actions with underscored
     * names.
     */
    public static final String GET_DEFAULT_ADDRESS =
            "https://market.example/market_web/ws/v1.0/user.get_default_address";
    public static final String SET_DEFAULT_ADDRESS =
            "https://market.example/market_web/ws/v1.0/user.set_default_address";
    /**
     * The filter variant of the dynamic fields is a separate action from
     * GET_PRODUCT_DYNAMIC_FIELD, which is defined earlier in the same product module.
     */
    public static final String GET_PRODUCT_FILTER_DYNAMIC_FIELD =
            "https://market.example/market_web/ws/v1.0/product.dynamicFieldFilter";
    public static final String GET_PRODUCT_MAXIMUM_PRICE =
            "https://market.example/market_web/ws/v1.0/product.getMaximumPrice";
    /**
     * GET_PRODUCT_MAXIMUM_PRICE and GET_PROPERTY_MAXIMUM_PRICE have identical action text. Only
     * the module segment, product or property, tells them apart.
     */
    public static final String GET_PROPERTY_MAXIMUM_PRICE =
            "https://market.example/market_web/ws/v1.0/property.getMaximumPrice";
    public static final String CONVERT_CURRENCY =
            "https://market.example/market_web/ws/v1.0/money.currencyconvert";
    public static final String GET_CURRENCY =
            "https://market.example/market_web/ws/v1.0/money.currencylist";
    /**
     * The product weight action works by category, as its action text shows, and is in the product
     * module.
     */
    public static final String GET_PRODUCT_WEIGHT =
            "https://market.example/market_web/ws/v1.0/product.getproductweightbycat";
    /**
     * EXTEND_SERVICE_REQUEST creates an extension request. ACCEPT_OR_REJECT_EXTEND_SERVICE,
     * defined earlier in the same module, answers it.
     */
    public static final String EXTEND_SERVICE_REQUEST =
            "https://market.example/market_web/ws/v1.0/service.extendServiceRequest";
}
