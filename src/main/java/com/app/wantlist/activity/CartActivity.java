/*
 * Shows the signed-in user's shopping cart, its totals and default delivery address, and places
 * the order. onCreate wires the adapter before it starts two independent POST requests: one loads
 * cart items into the shared productList, the other fills the address card and sets
 * isDefaultAddressSet. calculateSum turns the list into the three formatted totals, and the
 * adapter's remove callback reruns it. The pay button is wired only after the cart request returns
 * with a successful transport status. That button calls placeOrder, which reads the product total
 * back from its text view.
 */
package com.app.wantlist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.CartAdapter;
import com.app.wantlist.databinding.ActivityCartBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AddressDataItem;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.DefaultAddressModel;
import com.app.wantlist.model.ProductDataItem;
import com.app.wantlist.model.ProductModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class CartActivity extends AppCompatActivity {

    /**
     * Request code for AddDeliveryAddressActivity, so onActivityResult can tell its result apart
     * and reload the address.
     */
    private static final int REQUEST_ADD_ADDRESS = 100;
    private String TAG = CartActivity.class.getSimpleName();
    private ActivityCartBinding binding;
    private Context mContext;
    /**
     * This one list instance is shared with CartAdapter. It is cleared and filled in place and
     * followed by notifyDataSetChanged, so the adapter never needs a new list.
     */
    private List<ProductDataItem> productList;
    /**
     * getCart resets this to 1 on each call, and no other code changes it. With limit at 100, only
     * the first 100 cart items are requested.
     */
    private int page = 1;
    private int limit = 100;
    private CartAdapter cartAdapter;
    /**
     * Gates placeOrder. Only a successful default-address response sets it, and no code here sets
     * it back to false.
     */
    private boolean isDefaultAddressSet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        mContext = this;
        productList = new ArrayList<>();
        setUpToolBar();
        // Must run before getCart, because getCart calls cartAdapter.notifyDataSetChanged()
        // straight away and would hit a null adapter otherwise.
        setAddressAdapter();
        getDefaultAddress();
        getCart();
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_shopping_cart);
    }

    private void setAddressAdapter() {
        cartAdapter = new CartAdapter(mContext, productList, new CartAdapter.OnProductRemoveListener() {
            @Override
            public void onProductRemove(List<ProductDataItem> productList) {
                // Totals are rebuilt from the list the adapter passes back after a removal, so the
                // footer follows what remains in the cart.
                calculateSum(productList);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvCart.setLayoutManager(linearLayoutManager);
        // Keeps the list out of nested scrolling so its parent layout handles the scroll.
        binding.rvCart.setNestedScrollingEnabled(false);
        binding.rvCart.setHasFixedSize(false);
        binding.rvCart.setItemAnimator(new DefaultItemAnimator());
        binding.rvCart.setAdapter(cartAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ADD_ADDRESS:
                if (resultCode == Activity.RESULT_OK) {
                    // A result of RESULT_OK means a new address was saved, so the address card and
                    // isDefaultAddressSet are fetched again; a cancel leaves them as they are.
                    getDefaultAddress();
                }
                break;
        }
    }

    /**
     * This method is used to get cart data.
     */
    private void getCart() {
        // Starts from a clean state: page 1, an empty list and a refreshed adapter, so a repeat
        // call never appends to old items.
        page = 1;
        productList.clear();
        cartAdapter.notifyDataSetChanged();
        // All cart sections are shown before the request; only the failure branch hides them again
        // and shows tvNoData.
        binding.rvCart.setVisibility(View.VISIBLE);
        binding.llFooter.setVisibility(View.VISIBLE);
        binding.cardAddress.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
        binding.tvNoData.setVisibility(View.GONE);

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The stored integer user id is sent as its decimal string, for example 42 becomes "42".
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("page", page + "");
        params.put("limit", limit + "");
        new ApiCall(this, binding.coordinatorlayout, "https://api.shop.example/web/ws/v1.0/cart.shippingCart", params, ProductModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object object) {
                try {
                    if (status) {
                        ProductModel productModel = (ProductModel) object;
                        // When the body's own status is false, nothing is added, but calculateSum
                        // still runs over the empty list and shows 0.00 in all three totals.
                        if (productModel.isStatus()) {
                            productList.addAll(productModel.getProductDataItemList());
                            cartAdapter.notifyDataSetChanged();
                        }
                        calculateSum(productList);

                        // The listener is attached only here, so the button does nothing until a
                        // cart response with a successful transport status arrives.
                        binding.btnPayNow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An empty cart is checked first, so with no items the
                                // missing-address message never shows.
                                if (productList.size() == 0) {
                                    ToastMaster.showToastShort(mContext, getString(R.string.error_no_product));
                                } else if (isDefaultAddressSet) {
                                    placeOrder();
                                } else {
                                    ToastMaster.showToastShort(mContext, getString(R.string.error_add_address));
                                }
                            }
                        });
                    } else {
                        // A failed request returns a CommonModel rather than a ProductModel. The
                        // cart, address and footer are hidden and its message is shown in their
                        // place.
                        CommonModel commonModel = (CommonModel) object;
                        binding.rvCart.setVisibility(View.GONE);
                        binding.cardAddress.setVisibility(View.GONE);
                        binding.llFooter.setVisibility(View.GONE);
                        binding.line.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.tvNoData.setText(commonModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    private void getDefaultAddress() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        new ApiCall(this, binding.coordinatorlayout, "https://api.shop.example/web/ws/v1.0/user.get_default_address", params, DefaultAddressModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object object) {
                try {
                    if (status) {
                        DefaultAddressModel defaultAddressModel = (DefaultAddressModel) object;
                        // Only a body with a true status marks the address as set and hides the
                        // add button.
                        if (defaultAddressModel.getStatus()) {
                            isDefaultAddressSet = true;
                            binding.btnAddAddress.setVisibility(View.GONE);
                            AddressDataItem addressDataItem = defaultAddressModel.getAddressDataItem();

                            // Both address lines are joined with a newline; otherwise whichever
                            // line is present is shown alone. If both are empty, tvAddress keeps
                            // its previous text.
                            if (!Validator.isEmpty(addressDataItem.getAddressLine1()) && (!Validator.isEmpty(addressDataItem.getAddressLine2()))) {
                                binding.tvAddress.setText(addressDataItem.getAddressLine1() + "\n" + addressDataItem.getAddressLine2());
                            } else if (!Validator.isEmpty(addressDataItem.getAddressLine1())) {
                                binding.tvAddress.setText(addressDataItem.getAddressLine1());
                            } else if (!Validator.isEmpty(addressDataItem.getAddressLine2())) {
                                binding.tvAddress.setText(addressDataItem.getAddressLine2());
                            }

                            // A first name alone is shown, but a last name without a first name is
                            // not shown.
                            if (!Validator.isEmpty(addressDataItem.getFirstName()) && !Validator.isEmpty(addressDataItem.getLastName())) {
                                binding.tvName.setText(addressDataItem.getFirstName() + " " + addressDataItem.getLastName());
                            } else if (!Validator.isEmpty(addressDataItem.getFirstName())) {
                                binding.tvName.setText(addressDataItem.getFirstName());
                            }

                        } else {
                            // Both unsuccessful cases (status false here, a failed request below)
                            // show the add button, which opens AddDeliveryAddressActivity for a
                            // result.
                            binding.btnAddAddress.setVisibility(View.VISIBLE);
                            binding.btnAddAddress.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, AddDeliveryAddressActivity.class);
                                    startActivityForResult(intent, REQUEST_ADD_ADDRESS);
                                }
                            });
                        }
                    } else {
                        CommonModel commonModel = (CommonModel) object;
                        binding.btnAddAddress.setVisibility(View.VISIBLE);
                        binding.btnAddAddress.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, AddDeliveryAddressActivity.class);
                                startActivityForResult(intent, REQUEST_ADD_ADDRESS);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow acts like the back button; the item is still passed on to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Each item adds actualPrice × quantity to the product total and its shipping amount once, not
     * per unit. For example, price "12.50", quantity "2" and shipping "3" give 25.00, 3.00 and a
     * payable total of 28.00.
     */
    private void calculateSum(List<ProductDataItem> productList) {
        double totalAmount = 0, totalShipping = 0;

        for (int i = 0; i < productList.size(); i++) {
            // Price and shipping are parsed as doubles and quantity as an int. Text that cannot be
            // parsed throws NumberFormatException out of this method.
            double price = (Double.parseDouble(productList.get(i).getActualPrice())) * (Integer.parseInt(productList.get(i).getQuantity()));
            double shipping = Double.parseDouble(productList.get(i).getShippingAmount());
            totalAmount += price;
            totalShipping += shipping;
        }

        // Locale.US always gives a '.' decimal separator, for example "25.00". placeOrder sends
        // this text back to the server as total_amount.
        binding.tvTotalAmount.setText(String.format(Locale.US, "%.2f", totalAmount));
        binding.tvTotalShipping.setText(String.format(Locale.US, "%.2f", totalShipping));
        binding.tvTotalPayable.setText(String.format(Locale.US, "%.2f", totalAmount + totalShipping));
    }

    /**
     * Place Order API
     */
    private void placeOrder() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        // The transaction id is the current time in milliseconds, so two orders placed in the same
        // millisecond would share an id.
        params.put("transaction_id", System.currentTimeMillis() + "");
        // Only the product total is sent; shipping goes per product in shipping_amount[...] below.
        params.put("total_amount", binding.tvTotalAmount.getText().toString().trim());
        for (int i = 0; i < productList.size(); i++) {
            // Keys are built from the product id, for example products[7] = "2". Two items with
            // the same id would write to the same map key, and the later one wins.
            params.put("products[" + productList.get(i).getId() + "]", productList.get(i).getQuantity() + "");
            params.put("shipping_amount[" + productList.get(i).getId() + "]", productList.get(i).getShippingAmount() + "");
        }
        new ApiCall(this, binding.coordinatorlayout, "https://api.shop.example/web/ws/v1.0/product.placeorder", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object object) {
                try {
                    CommonModel commonModel = (CommonModel) object;
                    // On success the purchase-success screen opens and this activity finishes, so
                    // back does not return to the cart.
                    if (commonModel.isStatus()) {
                        Util.openActivity(mContext, PurchaseSuccessActivity.class);
                        finish();
                    } else {
                        CommonModel model = (CommonModel) object;
                        // Response code "101" shows the message and then calls Util.openApp with a
                        // fixed package name and a second fixed value; any other failure only
                        // shows the message.
                        if (model.getResponseCode().equalsIgnoreCase("101")) {
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, model.getMessage());
                            Util.openApp(mContext, "com.app.wantlistwallet", "coin");
                        } else {
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, model.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }
}
