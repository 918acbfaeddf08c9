/*
 * Tests three rules of the search result screen against the backend: a product filter is dropped
 * when the products tab is shown again, the provider filter's keyword replaces the search box text
 * while the sort row hides on the providers tab, and services sort by distance both ways. Each
 * test seeds users and listings, logs a buyer in, opens the screen with search, then drives views
 * of its private binding and reads rows through texts.
 */
package com.app.wantlist.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.FilterServiceProviderActivity;
import com.app.wantlist.activity.SearchResultActivity;
import com.app.wantlist.databinding.ActivityFilterServiceProviderBinding;
import com.app.wantlist.databinding.ActivitySearchProductBinding;
import com.app.wantlist.model.FilterProductModel;

import org.junit.Test;

import java.util.Arrays;

/** The rules of the first commit's search screen that the jobs rest on. */
public class SearchRulesTest extends SearchTestBase {

    @Test
    public void productFilterIsDroppedWhenProductsTabIsShownAgain() throws Exception {
        int seller = signUp("seller@example.com", "Sam", "43.6487", "-79.3774");
        int address = addAddress(seller);
        addPhone(seller, address, "Phone One", "100", "New", "Yes");
        addPhone(seller, address, "Phone Two", "120", "Used", "No");
        addLaptop(seller, address, "Laptop", "900");
        logIn(signUp("buyer@example.com", "Bea", "45.5017", "-73.5673"));
        // An empty keyword lists every product: two phones and a laptop, the three counted after
        // the filter is cleared.
        SearchResultActivity a = search("");
        ActivitySearchProductBinding b = field(a, "binding");

        // The filter screen hands back laptops only, as it does after choosing that sub-category.
        b.llFilter.performClick();
        // The llFilter click only records a start request; receiveResult answers that request as
        // if the filter screen had finished.
        Intent request = shadowOf(a).getNextStartedActivity();
        // FilterProductModel is one process-wide instance, so these setters also change the model
        // the search screen reads; the same object goes back as the "filterModel" extra.
        FilterProductModel laptops = FilterProductModel.getInstance();
        // Category 1 with subcategory 2 is what addLaptop posts, so only "Laptop" survives the
        // filter.
        laptops.setCategoryId(1);
        laptops.setSubCategoryId(2);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("filterModel", laptops));
        settle();
        assertEquals(Arrays.asList("Laptop"), texts(SearchJobsTest.products(a), R.id.tv_product_name));

        // Leaving the products tab and coming back resets the shared model: category id returns to
        // 0 and all three products show again.
        selectTab(a, 1);
        selectTab(a, 0);
        assertEquals(3, texts(SearchJobsTest.products(a), R.id.tv_product_name).size());
        assertEquals(0, FilterProductModel.getInstance().getCategoryId());
        // The next search keeps the cleared filter.
        b.ivSearch.performClick();
        settle();
        assertEquals(3, texts(SearchJobsTest.products(a), R.id.tv_product_name).size());
    }

    @Test
    public void providerFilterKeywordReplacesSearchTextAndProvidersHaveNoSort() throws Exception {
        fixedService(signUp("cleo@example.com", "Cleo", "45.50", "-73.57"), "Window cleaning", "40");
        hourlyService(signUp("mia@example.com", "Mia", "45.52", "-73.55"), "Piano", "30");
        logIn(signUp("buyer@example.com", "Bea", "45.5017", "-73.5673"));
        SearchResultActivity a = search("window");
        ActivitySearchProductBinding b = field(a, "binding");
        assertEquals(View.VISIBLE, b.llSort.getVisibility());

        selectTab(a, 1);
        assertEquals(View.GONE, b.llSort.getVisibility());
        // Tab 1 lists providers; of Cleo's cleaning and Mia's piano, only Cleo's matches "window".
        assertEquals(Arrays.asList("Cleo Test"), texts(SearchJobsTest.providers(a), R.id.tv_provider_name));

        b.llFilter.performClick();
        // open must run before handBack, because it saves the request that handBack answers.
        FilterServiceProviderActivity filter = open(a, FilterServiceProviderActivity.class);
        ActivityFilterServiceProviderBinding f = field(filter, "binding");
        // The filter screen starts with the search box's current keyword.
        assertEquals("window", f.etKeyword.getText().toString());
        SearchJobsTest.select(f.spinnerServiceType, 0);
        f.etKeyword.setText("piano");
        f.btnApply.performClick();
        handBack(a, filter);

        // The filter's keyword is copied back into the search box, and the provider list follows
        // it to Mia.
        assertEquals("piano", b.etSearch.getText().toString());
        assertEquals(Arrays.asList("Mia Test"), texts(SearchJobsTest.providers(a), R.id.tv_provider_name));

        selectTab(a, 2);
        assertEquals(View.VISIBLE, b.llSort.getVisibility());
    }

    @Test
    public void servicesSortByDistanceBothWays() throws Exception {
        hourlyService(signUp("far@example.com", "Far", "45.60", "-73.40"), "Piano far", "30");
        // From the buyer at 45.5017, -73.5673, "near" is a few hundred metres off, "mid" and "far"
        // farther in that order.
        hourlyService(signUp("near@example.com", "Near", "45.502", "-73.568"), "Piano near", "30");
        hourlyService(signUp("mid@example.com", "Mid", "45.55", "-73.50"), "Piano mid", "30");
        logIn(signUp("buyer@example.com", "Bea", "45.5017", "-73.5673"));
        SearchResultActivity a = search("piano");
        selectTab(a, 2);
        ActivitySearchProductBinding b = field(a, "binding");

        b.llSort.performClick();
        // The sort sheet is the Dialog in the private field dialogSortService; its rv_sort list
        // exists once the llSort click has shown it.
        RecyclerView sheet = ((android.app.Dialog) field(a, "dialogSortService")).findViewById(R.id.rv_sort);
        // Option 2 orders nearest first; option 3, tapped next in the same sheet, orders farthest
        // first.
        tap(sheet, 2, R.id.ll_sort);
        assertEquals(Arrays.asList("Piano near", "Piano mid", "Piano far"), texts(SearchJobsTest.services(a), R.id.tv_service_name));

        b.llSort.performClick();
        tap(sheet, 3, R.id.ll_sort);
        assertEquals(Arrays.asList("Piano far", "Piano mid", "Piano near"), texts(SearchJobsTest.services(a), R.id.tv_service_name));
    }
}
