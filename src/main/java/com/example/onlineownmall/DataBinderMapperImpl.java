/*
 * Maps each of 75 layouts to the binding class built for it, and checks a view's tag before
 * building one. getDataBinder turns the incoming R.layout value into a small internal number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It sends numbers 1 to 50 to internalGetViewDataBinding0 and
 * 51 to 75 to internalGetViewDataBinding1, where each case constructs its binding only if the root
 * view's tag is the matching "layout/<name>_0" string. getLayoutId runs the reverse path, from
 * such a tag string back to the R.layout value, through InnerLayoutIdLookup, so the tag strings in
 * the switch cases and the keys of that table must stay identical. convertBrIdToString reads a
 * four-entry name table, collectDependencies hands back two further mappers, and every table is
 * static, filled once in a static initializer and only read afterwards.
 */
package com.example.onlineownmall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.onlineownmall.databinding.ActivityCommonContainBindingImpl;
import com.example.onlineownmall.databinding.ActivityCommonContainDeliBindingImpl;
import com.example.onlineownmall.databinding.ActivityCommonContainSalesBindingImpl;
import com.example.onlineownmall.databinding.ActivityCommonContainWareBindingImpl;
import com.example.onlineownmall.databinding.ActivityMainBindingImpl;
import com.example.onlineownmall.databinding.FragmentAddEditCarsBindingImpl;
import com.example.onlineownmall.databinding.FragmentBankCardAddBindingImpl;
import com.example.onlineownmall.databinding.FragmentBankCardBindingImpl;
import com.example.onlineownmall.databinding.FragmentBankCardCanBeChoosedBindingImpl;
import com.example.onlineownmall.databinding.FragmentChangeRoleBindingImpl;
import com.example.onlineownmall.databinding.FragmentChooseDeliManBindingImpl;
import com.example.onlineownmall.databinding.FragmentChooseLocationBindingImpl;
import com.example.onlineownmall.databinding.FragmentChooseLocationKolBindingImpl;
import com.example.onlineownmall.databinding.FragmentConfirmOrderBindingImpl;
import com.example.onlineownmall.databinding.FragmentContactBindingImpl;
import com.example.onlineownmall.databinding.FragmentCouponBindingImpl;
import com.example.onlineownmall.databinding.FragmentCouponListBindingImpl;
import com.example.onlineownmall.databinding.FragmentCouponListContainBindingImpl;
import com.example.onlineownmall.databinding.FragmentCustomerServBindingImpl;
import com.example.onlineownmall.databinding.FragmentDeliOrderGoodsContainBindingImpl;
import com.example.onlineownmall.databinding.FragmentDeliOrderGoodsDetailBindingImpl;
import com.example.onlineownmall.databinding.FragmentDeliOrderGoodsListBindingImpl;
import com.example.onlineownmall.databinding.FragmentDeliOrderMaterialManaBindingImpl;
import com.example.onlineownmall.databinding.FragmentDeliWareInOutConfirmBindingImpl;
import com.example.onlineownmall.databinding.FragmentDeliWareInOutConfirmDetailBindingImpl;
import com.example.onlineownmall.databinding.FragmentDeliveryHomeBindingImpl;
import com.example.onlineownmall.databinding.FragmentDeliveryOrderContainBindingImpl;
import com.example.onlineownmall.databinding.FragmentDeliveryOrderListBindingImpl;
import com.example.onlineownmall.databinding.FragmentDeliveryPersonalBindingImpl;
import com.example.onlineownmall.databinding.FragmentDetailLocSearchResBindingImpl;
import com.example.onlineownmall.databinding.FragmentDetailLocationSearchBindingImpl;
import com.example.onlineownmall.databinding.FragmentDetailSalesBindingImpl;
import com.example.onlineownmall.databinding.FragmentEggBindingImpl;
import com.example.onlineownmall.databinding.FragmentEggKolBindingImpl;
import com.example.onlineownmall.databinding.FragmentFeedBackBindingImpl;
import com.example.onlineownmall.databinding.FragmentGoodsDetailBindingImpl;
import com.example.onlineownmall.databinding.FragmentLogOffBindingImpl;
import com.example.onlineownmall.databinding.FragmentLoginAccountBindingImpl;
import com.example.onlineownmall.databinding.FragmentLoginBindingImpl;
import com.example.onlineownmall.databinding.FragmentMaterialManageBindingImpl;
import com.example.onlineownmall.databinding.FragmentMyInviteCodeBindingImpl;
import com.example.onlineownmall.databinding.FragmentMyLocAddBindingImpl;
import com.example.onlineownmall.databinding.FragmentMyLocManageBindingImpl;
import com.example.onlineownmall.databinding.FragmentMyLocManageKolBindingImpl;
import com.example.onlineownmall.databinding.FragmentMyLocMapDragSelectBindingImpl;
import com.example.onlineownmall.databinding.FragmentMyLocMapSelectBindingImpl;
import com.example.onlineownmall.databinding.FragmentMyLocMapSerchResBindingImpl;
import com.example.onlineownmall.databinding.FragmentMyMaterialBindingImpl;
import com.example.onlineownmall.databinding.FragmentMyTeamBindingImpl;
import com.example.onlineownmall.databinding.FragmentMyTeamDetailsBindingImpl;
import com.example.onlineownmall.databinding.FragmentMycarsBindingImpl;
import com.example.onlineownmall.databinding.FragmentOrderDetailWaitDispatchBindingImpl;
import com.example.onlineownmall.databinding.FragmentOrderDetailWaitReceiveBindingImpl;
import com.example.onlineownmall.databinding.FragmentOrderListBindingImpl;
import com.example.onlineownmall.databinding.FragmentOrderListContainBindingImpl;
import com.example.onlineownmall.databinding.FragmentOrderListKolBindingImpl;
import com.example.onlineownmall.databinding.FragmentPersonalSellerBindingImpl;
import com.example.onlineownmall.databinding.FragmentRechargeBindingImpl;
import com.example.onlineownmall.databinding.FragmentRoleChooseBindingImpl;
import com.example.onlineownmall.databinding.FragmentSalesHomeBindingImpl;
import com.example.onlineownmall.databinding.FragmentSalesPersonalBindingImpl;
import com.example.onlineownmall.databinding.FragmentScanMaterialResListBindingImpl;
import com.example.onlineownmall.databinding.FragmentScanWareInAndOutBindingImpl;
import com.example.onlineownmall.databinding.FragmentSignUpDetailBindingImpl;
import com.example.onlineownmall.databinding.FragmentVipManageBindingImpl;
import com.example.onlineownmall.databinding.FragmentVipManageNoVipBindingImpl;
import com.example.onlineownmall.databinding.FragmentWareHomeBindingImpl;
import com.example.onlineownmall.databinding.FragmentWareInBindingImpl;
import com.example.onlineownmall.databinding.FragmentWarePersonalBindingImpl;
import com.example.onlineownmall.databinding.FragmentWareRecordBindingImpl;
import com.example.onlineownmall.databinding.FragmentWareRecordDetailListBindingImpl;
import com.example.onlineownmall.databinding.FragmentWebViewBindingImpl;
import com.example.onlineownmall.databinding.FragmentWithDrawBindingImpl;
import com.example.onlineownmall.databinding.FragmentWithDrawRecordBindingImpl;
import com.example.onlineownmall.databinding.ItemDeliGoodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four parallel structures in step for the same 75 layouts: the LAYOUT_ constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the two switch methods and InnerLayoutIdLookup. The class has no
 * instance fields, so every call depends only on its arguments and the static tables. Creating a
 * new DataBinderMapperImpl is cheap, and the two nested lookup classes fill their maps on first
 * use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because getDataBinder reads a missing key from
   * SparseIntArray as 0 and treats any value not above 0 as a layout this mapper does not know. A
   * constant set to 0 would make its layout unreachable. The numbers run without gaps from 1 to
   * 75, and each value decides which of the two switch methods must hold its case.
   */
  private static final int LAYOUT_ACTIVITYCOMMONCONTAIN = 1;

  private static final int LAYOUT_ACTIVITYCOMMONCONTAINDELI = 2;

  private static final int LAYOUT_ACTIVITYCOMMONCONTAINSALES = 3;

  private static final int LAYOUT_ACTIVITYCOMMONCONTAINWARE = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_FRAGMENTADDEDITCARS = 6;

  private static final int LAYOUT_FRAGMENTBANKCARD = 7;

  private static final int LAYOUT_FRAGMENTBANKCARDADD = 8;

  private static final int LAYOUT_FRAGMENTBANKCARDCANBECHOOSED = 9;

  private static final int LAYOUT_FRAGMENTCHANGEROLE = 10;

  private static final int LAYOUT_FRAGMENTCHOOSEDELIMAN = 11;

  private static final int LAYOUT_FRAGMENTCHOOSELOCATION = 12;

  private static final int LAYOUT_FRAGMENTCHOOSELOCATIONKOL = 13;

  private static final int LAYOUT_FRAGMENTCONFIRMORDER = 14;

  private static final int LAYOUT_FRAGMENTCONTACT = 15;

  private static final int LAYOUT_FRAGMENTCOUPON = 16;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 17;

  private static final int LAYOUT_FRAGMENTCOUPONLISTCONTAIN = 18;

  private static final int LAYOUT_FRAGMENTCUSTOMERSERV = 19;

  private static final int LAYOUT_FRAGMENTDELIORDERGOODSCONTAIN = 20;

  private static final int LAYOUT_FRAGMENTDELIORDERGOODSDETAIL = 21;

  private static final int LAYOUT_FRAGMENTDELIORDERGOODSLIST = 22;

  private static final int LAYOUT_FRAGMENTDELIORDERMATERIALMANA = 23;

  private static final int LAYOUT_FRAGMENTDELIWAREINOUTCONFIRM = 24;

  private static final int LAYOUT_FRAGMENTDELIWAREINOUTCONFIRMDETAIL = 25;

  private static final int LAYOUT_FRAGMENTDELIVERYHOME = 26;

  private static final int LAYOUT_FRAGMENTDELIVERYORDERCONTAIN = 27;

  private static final int LAYOUT_FRAGMENTDELIVERYORDERLIST = 28;

  private static final int LAYOUT_FRAGMENTDELIVERYPERSONAL = 29;

  private static final int LAYOUT_FRAGMENTDETAILLOCSEARCHRES = 30;

  private static final int LAYOUT_FRAGMENTDETAILLOCATIONSEARCH = 31;

  private static final int LAYOUT_FRAGMENTDETAILSALES = 32;

  private static final int LAYOUT_FRAGMENTEGG = 33;

  private static final int LAYOUT_FRAGMENTEGGKOL = 34;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 35;

  private static final int LAYOUT_FRAGMENTGOODSDETAIL = 36;

  private static final int LAYOUT_FRAGMENTLOGOFF = 37;

  private static final int LAYOUT_FRAGMENTLOGIN = 38;

  private static final int LAYOUT_FRAGMENTLOGINACCOUNT = 39;

  private static final int LAYOUT_FRAGMENTMATERIALMANAGE = 40;

  private static final int LAYOUT_FRAGMENTMYINVITECODE = 41;

  private static final int LAYOUT_FRAGMENTMYLOCADD = 42;

  private static final int LAYOUT_FRAGMENTMYLOCMANAGE = 43;

  private static final int LAYOUT_FRAGMENTMYLOCMANAGEKOL = 44;

  private static final int LAYOUT_FRAGMENTMYLOCMAPDRAGSELECT = 45;

  private static final int LAYOUT_FRAGMENTMYLOCMAPSELECT = 46;

  private static final int LAYOUT_FRAGMENTMYLOCMAPSERCHRES = 47;

  private static final int LAYOUT_FRAGMENTMYMATERIAL = 48;

  private static final int LAYOUT_FRAGMENTMYTEAM = 49;

  /**
   * 50 is the last number routed to internalGetViewDataBinding0: (50 - 1) / 50 is 0 in integer
   * division, so this layout's case must stay in that method's switch.
   */
  private static final int LAYOUT_FRAGMENTMYTEAMDETAILS = 50;

  /**
   * 51 is the first number of the second range: (51 - 1) / 50 is 1, so this case and every later
   * one up to 75 live in internalGetViewDataBinding1. If a constant is renumbered across the 50/51
   * line, its case must move between the two methods too. Otherwise getDataBinder reaches the
   * right method, finds no case and falls through to its trailing return null.
   */
  private static final int LAYOUT_FRAGMENTMYCARS = 51;

  private static final int LAYOUT_FRAGMENTORDERDETAILWAITDISPATCH = 52;

  private static final int LAYOUT_FRAGMENTORDERDETAILWAITRECEIVE = 53;

  private static final int LAYOUT_FRAGMENTORDERLIST = 54;

  private static final int LAYOUT_FRAGMENTORDERLISTCONTAIN = 55;

  private static final int LAYOUT_FRAGMENTORDERLISTKOL = 56;

  private static final int LAYOUT_FRAGMENTPERSONALSELLER = 57;

  private static final int LAYOUT_FRAGMENTRECHARGE = 58;

  private static final int LAYOUT_FRAGMENTROLECHOOSE = 59;

  private static final int LAYOUT_FRAGMENTSALESHOME = 60;

  private static final int LAYOUT_FRAGMENTSALESPERSONAL = 61;

  private static final int LAYOUT_FRAGMENTSCANMATERIALRESLIST = 62;

  private static final int LAYOUT_FRAGMENTSCANWAREINANDOUT = 63;

  private static final int LAYOUT_FRAGMENTSIGNUPDETAIL = 64;

  private static final int LAYOUT_FRAGMENTVIPMANAGE = 65;

  private static final int LAYOUT_FRAGMENTVIPMANAGENOVIP = 66;

  private static final int LAYOUT_FRAGMENTWAREHOME = 67;

  private static final int LAYOUT_FRAGMENTWAREIN = 68;

  private static final int LAYOUT_FRAGMENTWAREPERSONAL = 69;

  private static final int LAYOUT_FRAGMENTWARERECORD = 70;

  private static final int LAYOUT_FRAGMENTWARERECORDDETAILLIST = 71;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 72;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 73;

  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 74;

  /**
   * 75 is the highest number and also the initial capacity given to both lookup tables. A new
   * layout numbered 76 would still land in the second method, since (76 - 1) / 50 is 1, and so
   * would numbers up to 100. Number 101 would give bucket 2, which getDataBinder has no case for.
   */
  private static final int LAYOUT_ITEMDELIGOODS = 75;

  /**
   * Translates an R.layout value, as passed to getDataBinder, into one of the LAYOUT_ numbers
   * above. SparseIntArray keeps the int keys unboxed and returns 0 for a key it does not hold;
   * getDataBinder tests for that 0 to skip layouts it does not handle. The capacity of 75 equals
   * the number of put calls in the static block, so the table fills without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each R.layout value is paired with the constant for the same layout name, and these pairs
    // must agree with the switch cases. If a value is mapped to the wrong constant, the view
    // reaches a case whose tag string cannot match it, and that case throws
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_contain, LAYOUT_ACTIVITYCOMMONCONTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_contain_deli, LAYOUT_ACTIVITYCOMMONCONTAINDELI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_contain_sales, LAYOUT_ACTIVITYCOMMONCONTAINSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_contain_ware, LAYOUT_ACTIVITYCOMMONCONTAINWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_edit_cars, LAYOUT_FRAGMENTADDEDITCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_card, LAYOUT_FRAGMENTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_card_add, LAYOUT_FRAGMENTBANKCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_card_can_be_choosed, LAYOUT_FRAGMENTBANKCARDCANBECHOOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_role, LAYOUT_FRAGMENTCHANGEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_deli_man, LAYOUT_FRAGMENTCHOOSEDELIMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_location, LAYOUT_FRAGMENTCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_location_kol, LAYOUT_FRAGMENTCHOOSELOCATIONKOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_order, LAYOUT_FRAGMENTCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list_contain, LAYOUT_FRAGMENTCOUPONLISTCONTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_serv, LAYOUT_FRAGMENTCUSTOMERSERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deli_order_goods_contain, LAYOUT_FRAGMENTDELIORDERGOODSCONTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deli_order_goods_detail, LAYOUT_FRAGMENTDELIORDERGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deli_order_goods_list, LAYOUT_FRAGMENTDELIORDERGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deli_order_material_mana, LAYOUT_FRAGMENTDELIORDERMATERIALMANA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deli_ware_in_out_confirm, LAYOUT_FRAGMENTDELIWAREINOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deli_ware_in_out_confirm_detail, LAYOUT_FRAGMENTDELIWAREINOUTCONFIRMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_home, LAYOUT_FRAGMENTDELIVERYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_order_contain, LAYOUT_FRAGMENTDELIVERYORDERCONTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_order_list, LAYOUT_FRAGMENTDELIVERYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_personal, LAYOUT_FRAGMENTDELIVERYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_loc_search_res, LAYOUT_FRAGMENTDETAILLOCSEARCHRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_location_search, LAYOUT_FRAGMENTDETAILLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_sales, LAYOUT_FRAGMENTDETAILSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_egg, LAYOUT_FRAGMENTEGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_egg_kol, LAYOUT_FRAGMENTEGGKOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_detail, LAYOUT_FRAGMENTGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_off, LAYOUT_FRAGMENTLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_account, LAYOUT_FRAGMENTLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_manage, LAYOUT_FRAGMENTMATERIALMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_invite_code, LAYOUT_FRAGMENTMYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_loc_add, LAYOUT_FRAGMENTMYLOCADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_loc_manage, LAYOUT_FRAGMENTMYLOCMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_loc_manage_kol, LAYOUT_FRAGMENTMYLOCMANAGEKOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_loc_map_drag_select, LAYOUT_FRAGMENTMYLOCMAPDRAGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_loc_map_select, LAYOUT_FRAGMENTMYLOCMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_loc_map_serch_res, LAYOUT_FRAGMENTMYLOCMAPSERCHRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_material, LAYOUT_FRAGMENTMYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_team, LAYOUT_FRAGMENTMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_team_details, LAYOUT_FRAGMENTMYTEAMDETAILS);
    // fragment_mycars is put after the my_team entries and numbered 51. That makes it the first
    // layout handled by internalGetViewDataBinding1, away from the other my_ layouts in the first
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mycars, LAYOUT_FRAGMENTMYCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail_wait_dispatch, LAYOUT_FRAGMENTORDERDETAILWAITDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail_wait_receive, LAYOUT_FRAGMENTORDERDETAILWAITRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_contain, LAYOUT_FRAGMENTORDERLISTCONTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_kol, LAYOUT_FRAGMENTORDERLISTKOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_seller, LAYOUT_FRAGMENTPERSONALSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role_choose, LAYOUT_FRAGMENTROLECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales_home, LAYOUT_FRAGMENTSALESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales_personal, LAYOUT_FRAGMENTSALESPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_material_res_list, LAYOUT_FRAGMENTSCANMATERIALRESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_ware_in_and_out, LAYOUT_FRAGMENTSCANWAREINANDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_detail, LAYOUT_FRAGMENTSIGNUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_manage, LAYOUT_FRAGMENTVIPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_manage_no_vip, LAYOUT_FRAGMENTVIPMANAGENOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ware_home, LAYOUT_FRAGMENTWAREHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ware_in, LAYOUT_FRAGMENTWAREIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ware_personal, LAYOUT_FRAGMENTWAREPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ware_record, LAYOUT_FRAGMENTWARERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ware_record_detail_list, LAYOUT_FRAGMENTWARERECORDDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_with_draw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_with_draw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
    // Last entry: after this block the table holds 75 keys. INTERNAL_LAYOUT_ID_LOOKUP.get then
    // returns a value from 1 to 75 for these layouts and 0 for any other key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deli_goods, LAYOUT_ITEMDELIGOODS);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, the first range chosen by getDataBinder. Each
   * case compares the tag with one fixed string and either returns a new binding built from
   * component and view or throws; no case falls through to the next. getDataBinder has already
   * rejected a null tag, and String.equals returns false for a null argument anyway, so a null
   * here would end in the exception rather than a NullPointerException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value taken from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout value.
    // Passing the raw layout id here would match no case and return null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCOMMONCONTAIN: {
        // The tag must equal the string exactly, character for character, including the "layout/"
        // prefix and the "_0" suffix. A view that reaches this case carrying any other tag fails
        // the test.
        if ("layout/activity_common_contain_0".equals(tag)) {
          return new ActivityCommonContainBindingImpl(component, view);
        }
        // The message carries the tag that was received, so a mismatch shows in the stack trace
        // which tag was actually found. The exception ends the lookup: getDataBinder does not
        // catch it, and no other case is tried.
        throw new IllegalArgumentException("The tag for activity_common_contain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONCONTAINDELI: {
        if ("layout/activity_common_contain_deli_0".equals(tag)) {
          return new ActivityCommonContainDeliBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_contain_deli is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONCONTAINSALES: {
        if ("layout/activity_common_contain_sales_0".equals(tag)) {
          return new ActivityCommonContainSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_contain_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONCONTAINWARE: {
        if ("layout/activity_common_contain_ware_0".equals(tag)) {
          return new ActivityCommonContainWareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_contain_ware is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDEDITCARS: {
        if ("layout/fragment_add_edit_cars_0".equals(tag)) {
          return new FragmentAddEditCarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_cars is invalid. Received: " + tag);
      }
      // Tags for layouts whose names share a prefix, such as fragment_bank_card and
      // fragment_bank_card_add, are told apart by the full equals comparison. A view tagged
      // "layout/fragment_bank_card_add_0" that reaches this case throws instead of building
      // FragmentBankCardBindingImpl.
      case  LAYOUT_FRAGMENTBANKCARD: {
        if ("layout/fragment_bank_card_0".equals(tag)) {
          return new FragmentBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKCARDADD: {
        if ("layout/fragment_bank_card_add_0".equals(tag)) {
          return new FragmentBankCardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_card_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKCARDCANBECHOOSED: {
        if ("layout/fragment_bank_card_can_be_choosed_0".equals(tag)) {
          return new FragmentBankCardCanBeChoosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_card_can_be_choosed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEROLE: {
        if ("layout/fragment_change_role_0".equals(tag)) {
          return new FragmentChangeRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_role is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEDELIMAN: {
        if ("layout/fragment_choose_deli_man_0".equals(tag)) {
          return new FragmentChooseDeliManBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_deli_man is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSELOCATION: {
        if ("layout/fragment_choose_location_0".equals(tag)) {
          return new FragmentChooseLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSELOCATIONKOL: {
        if ("layout/fragment_choose_location_kol_0".equals(tag)) {
          return new FragmentChooseLocationKolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_location_kol is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMORDER: {
        if ("layout/fragment_confirm_order_0".equals(tag)) {
          return new FragmentConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPON: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLIST: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLISTCONTAIN: {
        if ("layout/fragment_coupon_list_contain_0".equals(tag)) {
          return new FragmentCouponListContainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list_contain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERSERV: {
        if ("layout/fragment_customer_serv_0".equals(tag)) {
          return new FragmentCustomerServBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_serv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIORDERGOODSCONTAIN: {
        if ("layout/fragment_deli_order_goods_contain_0".equals(tag)) {
          return new FragmentDeliOrderGoodsContainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deli_order_goods_contain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIORDERGOODSDETAIL: {
        if ("layout/fragment_deli_order_goods_detail_0".equals(tag)) {
          return new FragmentDeliOrderGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deli_order_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIORDERGOODSLIST: {
        if ("layout/fragment_deli_order_goods_list_0".equals(tag)) {
          return new FragmentDeliOrderGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deli_order_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIORDERMATERIALMANA: {
        if ("layout/fragment_deli_order_material_mana_0".equals(tag)) {
          return new FragmentDeliOrderMaterialManaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deli_order_material_mana is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIWAREINOUTCONFIRM: {
        if ("layout/fragment_deli_ware_in_out_confirm_0".equals(tag)) {
          return new FragmentDeliWareInOutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deli_ware_in_out_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIWAREINOUTCONFIRMDETAIL: {
        if ("layout/fragment_deli_ware_in_out_confirm_detail_0".equals(tag)) {
          return new FragmentDeliWareInOutConfirmDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deli_ware_in_out_confirm_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYHOME: {
        if ("layout/fragment_delivery_home_0".equals(tag)) {
          return new FragmentDeliveryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYORDERCONTAIN: {
        if ("layout/fragment_delivery_order_contain_0".equals(tag)) {
          return new FragmentDeliveryOrderContainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_order_contain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYORDERLIST: {
        if ("layout/fragment_delivery_order_list_0".equals(tag)) {
          return new FragmentDeliveryOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYPERSONAL: {
        if ("layout/fragment_delivery_personal_0".equals(tag)) {
          return new FragmentDeliveryPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILLOCSEARCHRES: {
        if ("layout/fragment_detail_loc_search_res_0".equals(tag)) {
          return new FragmentDetailLocSearchResBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_loc_search_res is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILLOCATIONSEARCH: {
        if ("layout/fragment_detail_location_search_0".equals(tag)) {
          return new FragmentDetailLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSALES: {
        if ("layout/fragment_detail_sales_0".equals(tag)) {
          return new FragmentDetailSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEGG: {
        if ("layout/fragment_egg_0".equals(tag)) {
          return new FragmentEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_egg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEGGKOL: {
        if ("layout/fragment_egg_kol_0".equals(tag)) {
          return new FragmentEggKolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_egg_kol is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feed_back_0".equals(tag)) {
          return new FragmentFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSDETAIL: {
        if ("layout/fragment_goods_detail_0".equals(tag)) {
          return new FragmentGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOFF: {
        if ("layout/fragment_log_off_0".equals(tag)) {
          return new FragmentLogOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_off is invalid. Received: " + tag);
      }
      // fragment_login and fragment_login_account differ only by a suffix. The whole-string equals
      // keeps a view tagged "layout/fragment_login_account_0" from being accepted here.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINACCOUNT: {
        if ("layout/fragment_login_account_0".equals(tag)) {
          return new FragmentLoginAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALMANAGE: {
        if ("layout/fragment_material_manage_0".equals(tag)) {
          return new FragmentMaterialManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYINVITECODE: {
        if ("layout/fragment_my_invite_code_0".equals(tag)) {
          return new FragmentMyInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLOCADD: {
        if ("layout/fragment_my_loc_add_0".equals(tag)) {
          return new FragmentMyLocAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_loc_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLOCMANAGE: {
        if ("layout/fragment_my_loc_manage_0".equals(tag)) {
          return new FragmentMyLocManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_loc_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLOCMANAGEKOL: {
        if ("layout/fragment_my_loc_manage_kol_0".equals(tag)) {
          return new FragmentMyLocManageKolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_loc_manage_kol is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLOCMAPDRAGSELECT: {
        if ("layout/fragment_my_loc_map_drag_select_0".equals(tag)) {
          return new FragmentMyLocMapDragSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_loc_map_drag_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLOCMAPSELECT: {
        if ("layout/fragment_my_loc_map_select_0".equals(tag)) {
          return new FragmentMyLocMapSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_loc_map_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLOCMAPSERCHRES: {
        if ("layout/fragment_my_loc_map_serch_res_0".equals(tag)) {
          return new FragmentMyLocMapSerchResBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_loc_map_serch_res is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMATERIAL: {
        if ("layout/fragment_my_material_0".equals(tag)) {
          return new FragmentMyMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_material is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTEAM: {
        if ("layout/fragment_my_team_0".equals(tag)) {
          return new FragmentMyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_team is invalid. Received: " + tag);
      }
      // Number 50, the last case this method owns; (50 - 1) / 50 = 0 in getDataBinder sends it
      // here.
      case  LAYOUT_FRAGMENTMYTEAMDETAILS: {
        if ("layout/fragment_my_team_details_0".equals(tag)) {
          return new FragmentMyTeamDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_team_details is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch, for example a value from 51 to 75
    // passed here directly. getDataBinder never does that with the current numbering, because it
    // routes those values to internalGetViewDataBinding1. In that case the caller receives null
    // rather than an exception.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal numbers 51 to 75: a matching tag
   * yields a new binding, a mismatched tag throws IllegalArgumentException, and a number without a
   * case returns null. Splitting the cases over two methods keeps each switch to at most 50
   * entries. getDataBinder picks the method from (internalId - 1) / 50.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked path for this case: a view tagged "layout/fragment_mycars_0" and bound with
      // R.layout.fragment_mycars gets internal number 51 from the lookup table. Then (51 - 1) / 50
      // = 1 selects this method, the equals test passes, and FragmentMycarsBindingImpl is
      // returned.
      case  LAYOUT_FRAGMENTMYCARS: {
        if ("layout/fragment_mycars_0".equals(tag)) {
          return new FragmentMycarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mycars is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAILWAITDISPATCH: {
        if ("layout/fragment_order_detail_wait_dispatch_0".equals(tag)) {
          return new FragmentOrderDetailWaitDispatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail_wait_dispatch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAILWAITRECEIVE: {
        if ("layout/fragment_order_detail_wait_receive_0".equals(tag)) {
          return new FragmentOrderDetailWaitReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail_wait_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLISTCONTAIN: {
        if ("layout/fragment_order_list_contain_0".equals(tag)) {
          return new FragmentOrderListContainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list_contain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLISTKOL: {
        if ("layout/fragment_order_list_kol_0".equals(tag)) {
          return new FragmentOrderListKolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list_kol is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALSELLER: {
        if ("layout/fragment_personal_seller_0".equals(tag)) {
          return new FragmentPersonalSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROLECHOOSE: {
        if ("layout/fragment_role_choose_0".equals(tag)) {
          return new FragmentRoleChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_role_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALESHOME: {
        if ("layout/fragment_sales_home_0".equals(tag)) {
          return new FragmentSalesHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALESPERSONAL: {
        if ("layout/fragment_sales_personal_0".equals(tag)) {
          return new FragmentSalesPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANMATERIALRESLIST: {
        if ("layout/fragment_scan_material_res_list_0".equals(tag)) {
          return new FragmentScanMaterialResListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_material_res_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANWAREINANDOUT: {
        if ("layout/fragment_scan_ware_in_and_out_0".equals(tag)) {
          return new FragmentScanWareInAndOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_ware_in_and_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPDETAIL: {
        if ("layout/fragment_sign_up_detail_0".equals(tag)) {
          return new FragmentSignUpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPMANAGE: {
        if ("layout/fragment_vip_manage_0".equals(tag)) {
          return new FragmentVipManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPMANAGENOVIP: {
        if ("layout/fragment_vip_manage_no_vip_0".equals(tag)) {
          return new FragmentVipManageNoVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_manage_no_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAREHOME: {
        if ("layout/fragment_ware_home_0".equals(tag)) {
          return new FragmentWareHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ware_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAREIN: {
        if ("layout/fragment_ware_in_0".equals(tag)) {
          return new FragmentWareInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ware_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAREPERSONAL: {
        if ("layout/fragment_ware_personal_0".equals(tag)) {
          return new FragmentWarePersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ware_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWARERECORD: {
        if ("layout/fragment_ware_record_0".equals(tag)) {
          return new FragmentWareRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ware_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWARERECORDDETAILLIST: {
        if ("layout/fragment_ware_record_detail_list_0".equals(tag)) {
          return new FragmentWareRecordDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ware_record_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_with_draw_0".equals(tag)) {
          return new FragmentWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_with_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWRECORD: {
        if ("layout/fragment_with_draw_record_0".equals(tag)) {
          return new FragmentWithDrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_with_draw_record is invalid. Received: " + tag);
      }
      // Number 75, the highest in the table. A layout added after it needs its case here while its
      // number stays at or below 100, because getDataBinder has only buckets 0 and 1.
      case  LAYOUT_ITEMDELIGOODS: {
        if ("layout/item_deli_goods_0".equals(tag)) {
          return new ItemDeliGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deli_goods is invalid. Received: " + tag);
      }
    }
    // Same fallback as in the first method: a number outside 51 to 75 finds no case and yields
    // null instead of throwing.
    return null;
  }

  /**
   * Entry point for a view with a single root, done in three steps in order: translate layoutId to
   * an internal number, require a non-null tag on the view, and dispatch to one of the two switch
   * methods. A layoutId this mapper does not know returns null without touching the view, so the
   * tag is read only for layouts listed here. A null tag throws RuntimeException here; a tag that
   * does not match the layout throws IllegalArgumentException inside the switch methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layoutId that was never put into the table, and the next
    // test filters out that 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 75 pass this test. The check comes before getTag, so views bound with
    // unknown layouts are not required to carry a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so both switch methods receive a non-null value
      // for their comparisons and error messages.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 and then dividing by 50 splits the range 1 to 75 into bucket 0 for 1 to 50
      // and bucket 1 for 51 to 75. Worked numbers: LAYOUT_FRAGMENTMYTEAMDETAILS = 50 gives 49 / 50
      // = 0, LAYOUT_FRAGMENTMYCARS = 51 gives 50 / 50 = 1, and LAYOUT_ITEMDELIGOODS = 75 gives 74
      // / 50 = 1. Without the subtraction, 50 would land in bucket 1 while its case sits in the
      // first method.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // The internal number, not layoutId, is forwarded, since the switch cases are written
          // against the LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Bucket 1 covers numbers 51 to 75, whose cases all live in the second method.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any bucket other than 0 or 1. With the numbers capped at
    // 75 the second cannot occur, so null here means the layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for content made of several root views. Only views[0] is inspected, and only to
   * insist that it has a tag; none of the 75 layouts has a branch here. Every call that gets past
   * the checks therefore returns null, and this overload never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 for layouts not in the table, which skips
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view has a
    // tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the R.layout value, the inverse of the check done in
   * the switch cases. Worked example: "layout/fragment_web_view_0" gives
   * R.layout.fragment_web_view. Feeding that value back into getDataBinder yields internal number
   * 72 and bucket (72 - 1) / 50 = 1, and the case there accepts the same tag. A tag that is null
   * or not among the 75 keys gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once, so a null tag never causes InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The 75-entry
    // map is therefore built on the first getLayoutId call with a non-null tag, not when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and that null is mapped to 0 before unboxing,
    // since unboxing null would throw NullPointerException. The tag must match exactly, prefix and
    // suffix included; "fragment_web_view" alone gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup: ids 0 to 3 give "_all", "goods",
   * "viewModel" and "wordCountSign". SparseArray.get returns null for any other id, so callers can
   * receive null, for example for 4 or -1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here triggers InnerBrLookup's static block, so the four
    // names are stored on demand.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers that this one does not cover itself. A fresh ArrayList holding two new
   * mapper instances is created on every call; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written with its fully qualified name because it shares the simple name DataBinderMapperImpl
    // with this class, which the unqualified name would refer to.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified for the same reason. Both entries are DataBinderMapper subclasses from other
    // packages, and the list keeps them in the order they are added.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. Because it is a nested static class,
   * its static block runs on first use of sKeys rather than when DataBinderMapperImpl itself is
   * initialized.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps the int keys unboxed; capacity 4 matches the four put calls below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids run from 0 to 3 with no gaps. 0 is paired with "_all", and the other three names
      // follow in alphabetical order of their strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "goods");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "wordCountSign");
    }
  }

  /**
   * Holds the tag-to-R.layout table for getLayoutId. Its 75 keys are the same strings the switch
   * cases compare against, and its values are the same R.layout values used as keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. The three tables therefore describe one set of layouts and must
   * change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 75 is rounded up by HashMap to a table of 128 buckets, with a resize
     * threshold of 128 × 0.75 = 96. The 75 entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Every key follows the pattern "layout/" + layout name + "_0"; the layout
      // activity_common_contain, for instance, becomes "layout/activity_common_contain_0". The
      // keys are unique, so no put replaces an earlier entry; a repeated key would keep only the
      // later value without any error.
      sKeys.put("layout/activity_common_contain_0", R.layout.activity_common_contain);
      sKeys.put("layout/activity_common_contain_deli_0", R.layout.activity_common_contain_deli);
      sKeys.put("layout/activity_common_contain_sales_0", R.layout.activity_common_contain_sales);
      sKeys.put("layout/activity_common_contain_ware_0", R.layout.activity_common_contain_ware);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_add_edit_cars_0", R.layout.fragment_add_edit_cars);
      sKeys.put("layout/fragment_bank_card_0", R.layout.fragment_bank_card);
      sKeys.put("layout/fragment_bank_card_add_0", R.layout.fragment_bank_card_add);
      sKeys.put("layout/fragment_bank_card_can_be_choosed_0", R.layout.fragment_bank_card_can_be_choosed);
      sKeys.put("layout/fragment_change_role_0", R.layout.fragment_change_role);
      sKeys.put("layout/fragment_choose_deli_man_0", R.layout.fragment_choose_deli_man);
      sKeys.put("layout/fragment_choose_location_0", R.layout.fragment_choose_location);
      sKeys.put("layout/fragment_choose_location_kol_0", R.layout.fragment_choose_location_kol);
      sKeys.put("layout/fragment_confirm_order_0", R.layout.fragment_confirm_order);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_coupon_list_contain_0", R.layout.fragment_coupon_list_contain);
      sKeys.put("layout/fragment_customer_serv_0", R.layout.fragment_customer_serv);
      sKeys.put("layout/fragment_deli_order_goods_contain_0", R.layout.fragment_deli_order_goods_contain);
      sKeys.put("layout/fragment_deli_order_goods_detail_0", R.layout.fragment_deli_order_goods_detail);
      sKeys.put("layout/fragment_deli_order_goods_list_0", R.layout.fragment_deli_order_goods_list);
      sKeys.put("layout/fragment_deli_order_material_mana_0", R.layout.fragment_deli_order_material_mana);
      sKeys.put("layout/fragment_deli_ware_in_out_confirm_0", R.layout.fragment_deli_ware_in_out_confirm);
      sKeys.put("layout/fragment_deli_ware_in_out_confirm_detail_0", R.layout.fragment_deli_ware_in_out_confirm_detail);
      sKeys.put("layout/fragment_delivery_home_0", R.layout.fragment_delivery_home);
      sKeys.put("layout/fragment_delivery_order_contain_0", R.layout.fragment_delivery_order_contain);
      sKeys.put("layout/fragment_delivery_order_list_0", R.layout.fragment_delivery_order_list);
      sKeys.put("layout/fragment_delivery_personal_0", R.layout.fragment_delivery_personal);
      sKeys.put("layout/fragment_detail_loc_search_res_0", R.layout.fragment_detail_loc_search_res);
      sKeys.put("layout/fragment_detail_location_search_0", R.layout.fragment_detail_location_search);
      sKeys.put("layout/fragment_detail_sales_0", R.layout.fragment_detail_sales);
      sKeys.put("layout/fragment_egg_0", R.layout.fragment_egg);
      sKeys.put("layout/fragment_egg_kol_0", R.layout.fragment_egg_kol);
      sKeys.put("layout/fragment_feed_back_0", R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_goods_detail_0", R.layout.fragment_goods_detail);
      sKeys.put("layout/fragment_log_off_0", R.layout.fragment_log_off);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_account_0", R.layout.fragment_login_account);
      sKeys.put("layout/fragment_material_manage_0", R.layout.fragment_material_manage);
      sKeys.put("layout/fragment_my_invite_code_0", R.layout.fragment_my_invite_code);
      sKeys.put("layout/fragment_my_loc_add_0", R.layout.fragment_my_loc_add);
      sKeys.put("layout/fragment_my_loc_manage_0", R.layout.fragment_my_loc_manage);
      sKeys.put("layout/fragment_my_loc_manage_kol_0", R.layout.fragment_my_loc_manage_kol);
      sKeys.put("layout/fragment_my_loc_map_drag_select_0", R.layout.fragment_my_loc_map_drag_select);
      sKeys.put("layout/fragment_my_loc_map_select_0", R.layout.fragment_my_loc_map_select);
      sKeys.put("layout/fragment_my_loc_map_serch_res_0", R.layout.fragment_my_loc_map_serch_res);
      sKeys.put("layout/fragment_my_material_0", R.layout.fragment_my_material);
      sKeys.put("layout/fragment_my_team_0", R.layout.fragment_my_team);
      sKeys.put("layout/fragment_my_team_details_0", R.layout.fragment_my_team_details);
      sKeys.put("layout/fragment_mycars_0", R.layout.fragment_mycars);
      sKeys.put("layout/fragment_order_detail_wait_dispatch_0", R.layout.fragment_order_detail_wait_dispatch);
      sKeys.put("layout/fragment_order_detail_wait_receive_0", R.layout.fragment_order_detail_wait_receive);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_list_contain_0", R.layout.fragment_order_list_contain);
      sKeys.put("layout/fragment_order_list_kol_0", R.layout.fragment_order_list_kol);
      sKeys.put("layout/fragment_personal_seller_0", R.layout.fragment_personal_seller);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_role_choose_0", R.layout.fragment_role_choose);
      sKeys.put("layout/fragment_sales_home_0", R.layout.fragment_sales_home);
      sKeys.put("layout/fragment_sales_personal_0", R.layout.fragment_sales_personal);
      sKeys.put("layout/fragment_scan_material_res_list_0", R.layout.fragment_scan_material_res_list);
      sKeys.put("layout/fragment_scan_ware_in_and_out_0", R.layout.fragment_scan_ware_in_and_out);
      sKeys.put("layout/fragment_sign_up_detail_0", R.layout.fragment_sign_up_detail);
      sKeys.put("layout/fragment_vip_manage_0", R.layout.fragment_vip_manage);
      sKeys.put("layout/fragment_vip_manage_no_vip_0", R.layout.fragment_vip_manage_no_vip);
      sKeys.put("layout/fragment_ware_home_0", R.layout.fragment_ware_home);
      sKeys.put("layout/fragment_ware_in_0", R.layout.fragment_ware_in);
      sKeys.put("layout/fragment_ware_personal_0", R.layout.fragment_ware_personal);
      sKeys.put("layout/fragment_ware_record_0", R.layout.fragment_ware_record);
      sKeys.put("layout/fragment_ware_record_detail_list_0", R.layout.fragment_ware_record_detail_list);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_with_draw_0", R.layout.fragment_with_draw);
      sKeys.put("layout/fragment_with_draw_record_0", R.layout.fragment_with_draw_record);
      // Last of the 75 entries, matching the 75 puts into INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // present in one table but not the other would be bindable by id yet get 0 from getLayoutId,
      // or the reverse.
      sKeys.put("layout/item_deli_goods_0", R.layout.item_deli_goods);
    }
  }
}
