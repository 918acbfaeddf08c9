/*
 * Shows search results in four tabs (products, service providers, services, accommodation) inside
 * a ViewPager, each tab backed by a fragment that reloads through refreshList. The activity holds
 * the shared search state: the trimmed keyword, SELECTED_TAB, one sort string per sortable tab,
 * one filter model per tab, and the latitude and longitude read from preferences. The search icon,
 * the keyboard search action, a page change, a sort sheet choice and a returned filter result all
 * end in refreshList on the fragment of the current tab, with the current state and the tvResult
 * view. onCreate must call getIntentData before initTab, because the delayed first product load
 * reads the keyword field that getIntentData sets.
 */
package com.app.wantlist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.wantlist.R;
import com.app.wantlist.adapter.CustomFragmentPager;
import com.app.wantlist.adapter.SortAdapter;
import com.app.wantlist.databinding.ActivitySearchProductBinding;
import com.app.wantlist.fragment.SearchTabAccommodationFragment;
import com.app.wantlist.fragment.SearchTabProductFragment;
import com.app.wantlist.fragment.SearchTabService;
import com.app.wantlist.fragment.SearchTabServiceProviderFragment;
import com.app.wantlist.model.FilterAccommodationModel;
import com.app.wantlist.model.FilterProductModel;
import com.app.wantlist.model.FilterProviderModel;
import com.app.wantlist.model.FilterServiceModel;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchResultActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivitySearchProductBinding binding;
    private String TAG = "SearchProductActivity";
    private Context mContext;
    /**
     * keyword is overwritten from etSearch on every search, submit and page change; the sort
     * strings are set only by the matching sort sheet and are sent unchanged on every later
     * refresh of that tab.
     */
    private String keyword = "", sortByProduct = "", sortByService = "", sortByAccommodation = "";
    /**
     * Filled once in onCreate from preferences; a later change in preferences is not seen until
     * the activity is created again.
     */
    private String latitude = "", longitude = "";
    private BottomSheetDialog dialogSortProduct, dialogSortService, dialogSortAccommodation;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    private SearchTabProductFragment fragmentProduct;
    private SearchTabServiceProviderFragment fragmentServiceProvider;
    private SearchTabService fragmentService;
    private SearchTabAccommodationFragment fragmentAccommodation;
    /**
     * TAB_ values must match the order in which initTab adds fragments, because onPageSelected
     * compares the pager position with them. Each REQUEST_ code pairs a filter activity started in
     * onClick with its branch in onActivityResult.
     */
    private int SELECTED_TAB = 0, TAB_PRODUCT = 0, TAB_SERVICE_PROVIDER = 1, TAB_SERVICE = 2, TAB_ACCOMMODATION = 3, REQUEST_FILTER = 100, REQUEST_FILTER_SERVICE_PROVIDER = 101, REQUEST_FILTER_SERVICE = 102, REQUEST_FILTER_ACCOMMODATION = 103;
    /**
     * Start as the objects from getInstance(), but onActivityResult and onBackPressed may reassign
     * these fields, so later refreshes use whatever object the field holds at that time.
     */
    private FilterProductModel filterProductModel;
    private FilterProviderModel filterProviderModel;
    private FilterServiceModel filterServiceModel;
    private FilterAccommodationModel filterAccommodationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_product);
        mContext = this;
        filterProductModel = FilterProductModel.getInstance();
        filterProviderModel = FilterProviderModel.getInstance();
        filterServiceModel = FilterServiceModel.getInstance();
        filterAccommodationModel = FilterAccommodationModel.getInstance();
        // The two preference reads must come before initTab, whose delayed load passes these
        // values to the product fragment.
        this.latitude = PrefsUtil.with(mContext).readString("latitude");
        this.longitude = PrefsUtil.with(mContext).readString("longitude");
        setUpToolBar();
        // All three sort sheets are built before initTab, yet their listeners only reach the
        // fragment fields when a choice is made, which happens after initTab has set them.
        initProductSortPicker();
        initServiceSortPicker();
        initAccommodationSortPicker();
        setClickListener();
        getIntentData();
        initTab();
        // Only the fragment of the current tab is refreshed; the other tabs pick up the new
        // keyword when onPageSelected rereads etSearch.
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = binding.etSearch.getText().toString().trim();
                Util.hideKeyboard(SearchResultActivity.this);
                if (SELECTED_TAB == TAB_PRODUCT) {
                    fragmentProduct.refreshList(filterProductModel, sortByProduct, keyword, latitude, longitude, binding.tvResult);
                } else if (SELECTED_TAB == TAB_SERVICE_PROVIDER) {
                    fragmentServiceProvider.refreshList(filterProviderModel, keyword, latitude, longitude, binding.tvResult);
                } else if (SELECTED_TAB == TAB_SERVICE) {
                    fragmentService.refreshList(filterServiceModel, keyword, latitude, longitude, binding.tvResult, sortByService);
                } else if (SELECTED_TAB == TAB_ACCOMMODATION) {
                    fragmentAccommodation.refreshList(filterAccommodationModel, sortByAccommodation, keyword, latitude, longitude, binding.tvResult);
                }
            }
        });
        // Runs the same dispatch as the search icon, but only for IME_ACTION_SEARCH. Returning
        // true consumes that action, and false leaves any other editor action to the default
        // handling.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = binding.etSearch.getText().toString().trim();
                    Util.hideKeyboard(SearchResultActivity.this);
                    if (SELECTED_TAB == TAB_PRODUCT) {
                        fragmentProduct.refreshList(filterProductModel, sortByProduct, keyword, latitude, longitude, binding.tvResult);
                    } else if (SELECTED_TAB == TAB_SERVICE_PROVIDER) {
                        fragmentServiceProvider.refreshList(filterProviderModel, keyword, latitude, longitude, binding.tvResult);
                    } else if (SELECTED_TAB == TAB_SERVICE) {
                        fragmentService.refreshList(filterServiceModel, keyword, latitude, longitude, binding.tvResult, sortByService);
                    } else if (SELECTED_TAB == TAB_ACCOMMODATION) {
                        fragmentAccommodation.refreshList(filterAccommodationModel, sortByAccommodation, keyword, latitude, longitude, binding.tvResult);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The fragment list and the title list are filled in the same order, so pager position n shows
     * fragmentList.get(n) under titleList.get(n). That order must stay in step with the TAB_
     * constants.
     */
    private void initTab() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();

        fragmentProduct = SearchTabProductFragment.getInstance();
        fragmentServiceProvider = SearchTabServiceProviderFragment.getInstance();
        fragmentService = SearchTabService.getInstance();
        fragmentAccommodation = SearchTabAccommodationFragment.getInstance();

        fragmentList.add(fragmentProduct);
        fragmentList.add(fragmentServiceProvider);
        fragmentList.add(fragmentService);
        fragmentList.add(fragmentAccommodation);
        titleList.add(getResources().getString(R.string.title_products));
        titleList.add(getResources().getString(R.string.title_service_providers));
        titleList.add(getResources().getString(R.string.title_service));
        titleList.add(getResources().getString(R.string.title_accommodation));
        binding.viewPager.setAdapter(new CustomFragmentPager(getSupportFragmentManager(), fragmentList, titleList));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on the TabLayout's first child being the strip that holds one view per
                // tab in position order. The casts throw if that layout changes. Each TextView
                // inside the selected tab view gets the bold font.
                ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildsCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildsCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.montserrat_bold);
                        ((TextView) tabViewChild).setTypeface(typeface);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Mirror of onTabSelected: every TextView in the tab being left gets the regular
                // font back.
                ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildsCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildsCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.montserrat_regular);
                        ((TextView) tabViewChild).setTypeface(typeface);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Select another tab first so the listener fires and applies the bold font to the first tab
        binding.tabLayout.getTabAt(1).select();
        // setupWithViewPager links the two views, so these selects also move the pager. The page
        // listener is only added below, so neither select triggers a refresh.
        binding.tabLayout.getTabAt(0).select();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Rereads the box so text typed but never submitted still applies to the tab being
                // opened.
                keyword = binding.etSearch.getText().toString().trim();
                if (position == TAB_PRODUCT) {
                    SELECTED_TAB = TAB_PRODUCT;
                    binding.llSort.setVisibility(View.VISIBLE);
                    // The product tab is refreshed with the value returned by reset() rather than
                    // the stored filterProductModel, which the field keeps. The other three tabs
                    // reuse their stored models.
                    fragmentProduct.refreshList(filterProductModel.reset(), sortByProduct, keyword, latitude, longitude, binding.tvResult);
                } else if (position == TAB_SERVICE_PROVIDER) {
                    SELECTED_TAB = TAB_SERVICE_PROVIDER;
                    // The sort bar is hidden on the provider tab, and onClick has no sort branch
                    // for that tab.
                    binding.llSort.setVisibility(View.GONE);
                    fragmentServiceProvider.refreshList(filterProviderModel, keyword, latitude, longitude, binding.tvResult);
                } else if (position == TAB_SERVICE) {
                    SELECTED_TAB = TAB_SERVICE;
                    binding.llSort.setVisibility(View.VISIBLE);
                    fragmentService.refreshList(filterServiceModel, keyword, latitude, longitude, binding.tvResult, sortByService);
                } else if (position == TAB_ACCOMMODATION) {
                    SELECTED_TAB = TAB_ACCOMMODATION;
                    binding.llSort.setVisibility(View.VISIBLE);
                    fragmentAccommodation.refreshList(filterAccommodationModel, sortByAccommodation, keyword, latitude, longitude, binding.tvResult);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Handler() is created on the main thread, so the runnable runs there after 1000 ms. It
        // always refreshes the product fragment, even if the user has moved to another tab in that
        // time. It uses the keyword taken from the intent, or the field's starting value.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fragmentProduct.refreshList(filterProductModel.reset(), sortByProduct, keyword, latitude, longitude, binding.tvResult);
            }
        }, 1000);
    }

    /**
     * setSupportActionBar must run first, or getSupportActionBar() has no bar to return. The
     * built-in title is cleared so that only the custom tvTitle text is shown.
     */
    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_search_result);
    }

    /**
     * Reads only the "keyword" extra. When it is present, the text box and the keyword field start
     * in step. When it is absent, both keep their starting values.
     */
    private void getIntentData() {
        if (getIntent().hasExtra("keyword")) {
            keyword = getIntent().getStringExtra("keyword");
            binding.etSearch.setText(keyword);
        }

    }

    /**
     * Both views are routed to this activity's onClick, which chooses what to do by view id and
     * SELECTED_TAB.
     */
    private void setClickListener() {
        binding.llSort.setOnClickListener(this);
        binding.llFilter.setOnClickListener(this);
    }

    /**
     * Each sort picker gets its own inflated copy of layout_sort in its own BottomSheetDialog.
     * Calling findViewById on the dialog finds rv_sort only because setContentView has already
     * run. Tapping outside or pressing back closes the sheet without changing the sort.
     */
    private void initProductSortPicker() {
        View attachmentSheet = getLayoutInflater().inflate(R.layout.layout_sort, null);
        dialogSortProduct = new BottomSheetDialog(this);
        dialogSortProduct.setContentView(attachmentSheet);
        dialogSortProduct.setCanceledOnTouchOutside(true);
        dialogSortProduct.setCancelable(true);
        RecyclerView rvLanguage = (RecyclerView) dialogSortProduct.findViewById(R.id.rv_sort);
        setProductSortAdapter(rvLanguage);
    }

    private void initServiceSortPicker() {
        View attachmentSheet = getLayoutInflater().inflate(R.layout.layout_sort, null);
        dialogSortService = new BottomSheetDialog(this);
        dialogSortService.setContentView(attachmentSheet);
        dialogSortService.setCanceledOnTouchOutside(true);
        dialogSortService.setCancelable(true);
        RecyclerView rvLanguage = (RecyclerView) dialogSortService.findViewById(R.id.rv_sort);
        setServiceSortAdapter(rvLanguage);
    }

    private void initAccommodationSortPicker() {
        View attachmentSheet = getLayoutInflater().inflate(R.layout.layout_sort, null);
        dialogSortAccommodation = new BottomSheetDialog(this);
        dialogSortAccommodation.setContentView(attachmentSheet);
        dialogSortAccommodation.setCanceledOnTouchOutside(true);
        dialogSortAccommodation.setCancelable(true);
        RecyclerView rvLanguage = (RecyclerView) dialogSortAccommodation.findViewById(R.id.rv_sort);
        setAccommodationSortAdapter(rvLanguage);
    }

    /**
     * Fills the product sheet from the sort_price array. Its listener sets the sort key, closes
     * the sheet, then reloads the product tab with its stored filter model.
     */
    private void setProductSortAdapter(RecyclerView recyclerView) {
        String[] sortArray = getResources().getStringArray(R.array.sort_price);
        List<String> sortList = new ArrayList<>(Arrays.asList(sortArray));
        SortAdapter sortAdapter = new SortAdapter(mContext, sortList, new SortAdapter.OnSortingSelectedListener() {
            @Override
            public void onSortingSelected(String string, int position) {
                // Only position 0 maps to low_to_high, and every other row maps to high_to_low.
                // For example, picking row 1 of a two-entry array sends "high_to_low".
                if (position == 0) {
                    sortByProduct = "low_to_high";
                } else {
                    sortByProduct = "high_to_low";
                }
                dialogSortProduct.dismiss();
                fragmentProduct.refreshList(filterProductModel, sortByProduct, keyword, latitude, longitude, binding.tvResult);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(sortAdapter);
    }

    /**
     * Service and accommodation both use the sort_service_accommodation array, so rows 0 to 3 map
     * to the same four keys in both tabs.
     */
    private void setServiceSortAdapter(RecyclerView recyclerView) {
        String[] sortArray = getResources().getStringArray(R.array.sort_service_accommodation);
        List<String> sortList = new ArrayList<>(Arrays.asList(sortArray));
        SortAdapter sortAdapter = new SortAdapter(mContext, sortList, new SortAdapter.OnSortingSelectedListener() {
            @Override
            public void onSortingSelected(String string, int position) {
                if (position == 0) {
                    sortByService = "date_desc";
                } else if (position == 1) {
                    sortByService = "date_asc";
                } else if (position == 2) {
                    sortByService = "dist_low_to_high";
                } else if (position == 3) {
                    // A position above 3 matches no branch, so sortByService keeps its old value,
                    // but the sheet still closes and the tab still reloads.
                    sortByService = "dist_high_to_low";
                }

                dialogSortService.dismiss();
                fragmentService.refreshList(filterServiceModel, keyword, latitude, longitude, binding.tvResult, sortByService);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(sortAdapter);
    }

    /**
     * Same row-to-key mapping as the service sheet, stored in its own field, so each tab keeps its
     * own sort choice.
     */
    private void setAccommodationSortAdapter(RecyclerView recyclerView) {
        String[] sortArray = getResources().getStringArray(R.array.sort_service_accommodation);
        List<String> sortList = new ArrayList<>(Arrays.asList(sortArray));
        SortAdapter sortAdapter = new SortAdapter(mContext, sortList, new SortAdapter.OnSortingSelectedListener() {
            @Override
            public void onSortingSelected(String string, int position) {
                if (position == 0) {
                    sortByAccommodation = "date_desc";
                } else if (position == 1) {
                    sortByAccommodation = "date_asc";
                } else if (position == 2) {
                    sortByAccommodation = "dist_low_to_high";
                } else if (position == 3) {
                    sortByAccommodation = "dist_high_to_low";
                }

                dialogSortAccommodation.dismiss();
                fragmentAccommodation.refreshList(filterAccommodationModel, sortByAccommodation, keyword, latitude, longitude, binding.tvResult);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(sortAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so the same product-model reset runs as
        // for the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The super call still runs after the up arrow is handled, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * super.onBackPressed() runs first, then filterProductModel is replaced by the value from
     * reset(). The provider, service and accommodation models are not touched here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        filterProductModel = filterProductModel.reset();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only on RESULT_OK, so a cancelled filter screen leaves the model and
        // the list as they were. When "filterModel" is missing, the tab still reloads with the
        // model it already holds.
        if (requestCode == REQUEST_FILTER) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.hasExtra("filterModel")) {
                    filterProductModel = (FilterProductModel) data.getSerializableExtra("filterModel");
                }
                fragmentProduct.refreshList(filterProductModel, sortByProduct, keyword, latitude, longitude, binding.tvResult);
            }
        } else if (requestCode == REQUEST_FILTER_SERVICE_PROVIDER) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.hasExtra("filterModel")) {
                    filterProviderModel = (FilterProviderModel) data.getSerializableExtra("filterModel");
                    // The provider filter returns a keyword, which is copied into the box with the
                    // cursor at its end. The reload below then uses the model's keyword, not the
                    // keyword field, which this branch leaves unchanged.
                    binding.etSearch.setText(filterProviderModel.getKeyword());
                    binding.etSearch.setSelection(filterProviderModel.getKeyword().length());
                }
                fragmentServiceProvider.refreshList(filterProviderModel, filterProviderModel.getKeyword(), latitude, longitude, binding.tvResult);
            }
        } else if (requestCode == REQUEST_FILTER_SERVICE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.hasExtra("filterModel")) {
                    filterServiceModel = (FilterServiceModel) data.getSerializableExtra("filterModel");
                    // Same keyword handling as the provider branch: the box shows the model's
                    // keyword, and the refresh passes that keyword with the current service sort.
                    binding.etSearch.setText(filterServiceModel.getKeyword());
                    binding.etSearch.setSelection(filterServiceModel.getKeyword().length());
                }
                fragmentService.refreshList(filterServiceModel, filterServiceModel.getKeyword(), latitude, longitude, binding.tvResult, sortByService);
            }
        } else if (requestCode == REQUEST_FILTER_ACCOMMODATION) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.hasExtra("filterModel")) {
                    // Product and accommodation results do not change the search box, and their
                    // refreshes keep using the keyword field.
                    filterAccommodationModel = (FilterAccommodationModel) data.getSerializableExtra("filterModel");
                }
                fragmentAccommodation.refreshList(filterAccommodationModel, sortByAccommodation, keyword, latitude, longitude, binding.tvResult);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The sort bar opens the sheet that belongs to the current tab. The provider tab has no
        // sheet, so a click there does nothing.
        if (v.getId() == R.id.ll_sort) {
            if (SELECTED_TAB == TAB_PRODUCT) {
                dialogSortProduct.show();
            } else if (SELECTED_TAB == TAB_SERVICE) {
                dialogSortService.show();
            } else if (SELECTED_TAB == TAB_ACCOMMODATION) {
                dialogSortAccommodation.show();
            }
        } else if (v.getId() == R.id.ll_filter) {
            // Each tab opens its own filter activity under its own request code. That code is how
            // onActivityResult knows which model to replace and which fragment to reload.
            if (SELECTED_TAB == TAB_PRODUCT) {
                Intent intent = new Intent(mContext, FilterProductActivity.class);
                startActivityForResult(intent, REQUEST_FILTER);
            } else if (SELECTED_TAB == TAB_SERVICE) {
                Intent intent = new Intent(mContext, FilterServiceActivity.class);
                startActivityForResult(intent, REQUEST_FILTER_SERVICE);
            } else if (SELECTED_TAB == TAB_SERVICE_PROVIDER) {
                Intent intent = new Intent(mContext, FilterServiceProviderActivity.class);
                startActivityForResult(intent, REQUEST_FILTER_SERVICE_PROVIDER);
            } else if (SELECTED_TAB == TAB_ACCOMMODATION) {
                Intent intent = new Intent(mContext, FilterAccommodationActivity.class);
                startActivityForResult(intent, REQUEST_FILTER_ACCOMMODATION);
            }
        }
    }

}
