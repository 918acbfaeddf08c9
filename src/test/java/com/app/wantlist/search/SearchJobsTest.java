/*
 * Tests for the search results screen that drive the real screens end to end: each test seeds
 * listings for one or more sellers, logs a separate buyer in, opens SearchResultActivity by
 * keyword and reads row texts from each tab's list through private fields. The tests cover keyword
 * matching on every tab, paging by scrolling to the end (10 rows, then the rest), the keyboard's
 * search action on the home and results screens, the price sort sheet, the three filter screens
 * and the no-data messages. All data is created before log-in and search, so the first load of
 * each list already sees it.
 */
package com.app.wantlist.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.FilterProductActivity;
import com.app.wantlist.activity.FilterServiceActivity;
import com.app.wantlist.activity.FilterServiceProviderActivity;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.activity.SearchResultActivity;
import com.app.wantlist.databinding.ActivityFilterProductBinding;
import com.app.wantlist.databinding.ActivityFilterServiceBinding;
import com.app.wantlist.databinding.ActivityFilterServiceProviderBinding;
import com.app.wantlist.databinding.ActivitySearchProductBinding;
import com.app.wantlist.databinding.FragmentSearchTabAccommodationBinding;
import com.app.wantlist.databinding.FragmentSearchTabProductBinding;
import com.app.wantlist.databinding.FragmentSearchTabServiceBinding;
import com.app.wantlist.databinding.FragmentSearchTabServiceProviderBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The search screen's jobs, each through the real screens as the home screen's search box opens them. */
public class SearchJobsTest extends SearchTestBase {

    /**
     * Reaches the product tab's list through two private fields, the activity's fragmentProduct
     * and then that fragment's binding, so renaming either field on the screen breaks every test
     * that reads products.
     */
    static RecyclerView products(SearchResultActivity a) throws Exception {
        FragmentSearchTabProductBinding b = field(field(a, "fragmentProduct"), "binding");
        return b.rvProduct;
    }

    /**
     * Same two-step lookup as products, through the fragmentService field.
     */
    static RecyclerView services(SearchResultActivity a) throws Exception {
        FragmentSearchTabServiceBinding b = field(field(a, "fragmentService"), "binding");
        return b.rvService;
    }

    /**
     * Same two-step lookup as products, through the fragmentServiceProvider field.
     */
    static RecyclerView providers(SearchResultActivity a) throws Exception {
        FragmentSearchTabServiceProviderBinding b = field(field(a, "fragmentServiceProvider"), "binding");
        return b.rvProvider;
    }

    /**
     * A Spinner reports a new selection to its listener during layout, not from setSelection
     * alone, so it is measured and laid out at 1080x200 and then settled to let that listener and
     * any views it updates run.
     */
    static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        spinner.layout(0, 0, 1080, 200);
        settle();
    }

    @Test
    public void productKeywordShowsMatchesThenNextPage() throws Exception {
        int seller = signUp("seller@example.com", "Sam", "43.6487", "-79.3774");
        int address = addAddress(seller);
        // Twelve matching phones are more than one page, and the laptop checks that a non-matching
        // name is left out.
        for (int i = 1; i <= 12; i++) {
            addPhone(seller, address, "Phone " + i, String.valueOf(100 + i), "New", "Yes");
        }
        addLaptop(seller, address, "Laptop Pro", "900");
        logIn(signUp("buyer@example.com", "Bea", "45.5017", "-73.5673"));

        SearchResultActivity a = search("phone");
        List<String> names = texts(products(a), R.id.tv_product_name);
        // The first page holds 10 rows, and the header count shows the rows loaded so far: (10)
        // now, (12) after the next page.
        assertEquals(10, names.size());
        assertTrue(names.toString(), names.stream().allMatch(n -> n.startsWith("Phone ")));
        assertEquals("(10)", result(a));

        // Reaching the end of the list makes the screen load the second page, which here holds the
        // remaining 2 phones.
        scrollToEnd(products(a));
        names = texts(products(a), R.id.tv_product_name);
        assertEquals(12, names.size());
        assertTrue(names.stream().allMatch(n -> n.startsWith("Phone ")));
        assertEquals("(12)", result(a));
    }

    @Test
    public void providerKeywordShowsMatchingProviders() throws Exception {
        fixedService(signUp("cleo@example.com", "Cleo", "45.50", "-73.57"), "Window cleaning", "40");
        fixedService(signUp("dana@example.com", "Dana", "45.51", "-73.56"), "Carpet cleaning", "60");
        hourlyService(signUp("mia@example.com", "Mia", "45.52", "-73.55"), "Piano", "30");
        logIn(signUp("buyer@example.com", "Bea", "45.5017", "-73.5673"));

        // An empty keyword opens the screen, then tab 1 (service providers, as these tests number
        // the tabs) is chosen and searched with its own keyword.
        SearchResultActivity a = search("");
        selectTab(a, 1);
        searchFor(a, "cleaning");
        List<String> names = texts(providers(a), R.id.tv_provider_name);
        assertEquals(2, names.size());
        // Cleo and Dana match "cleaning" and Mia's piano service does not; the names carry a
        // "Test" surname.
        assertTrue(names.containsAll(Arrays.asList("Cleo Test", "Dana Test")));
        assertEquals("(2)", result(a));
    }

    @Test
    public void serviceKeywordShowsMatchesThenNextPage() throws Exception {
        int provider = signUp("cleo@example.com", "Cleo", "45.50", "-73.57");
        for (int i = 1; i <= 11; i++) {
            fixedService(provider, "Cleaning " + i, "40");
        }
        // Eleven matching services plus one that doesn't match, so a page of 10 leaves 1 for the
        // second page.
        hourlyService(provider, "Piano", "30");
        logIn(signUp("buyer@example.com", "Bea", "45.5017", "-73.5673"));

        SearchResultActivity a = search("");
        selectTab(a, 2);
        searchFor(a, "cleaning");
        List<String> names = texts(services(a), R.id.tv_service_name);
        assertEquals(10, names.size());
        // The last service added comes first on the page.
        assertEquals("Cleaning 11", names.get(0));

        scrollToEnd(services(a));
        names = texts(services(a), R.id.tv_service_name);
        assertEquals(11, names.size());
        assertTrue(names.stream().allMatch(n -> n.startsWith("Cleaning ")));
        assertEquals("(11)", result(a));
    }

    @Test
    public void accommodationKeywordShowsMatchingPlaces() throws Exception {
        int host = signUp("host@example.com", "Hal", "43.65", "-79.38");
        // Two of the three names contain "lake", and the match ignores case.
        addProperty(host, "Lake Loft", "120");
        addProperty(host, "Lake Cabin", "90");
        addProperty(host, "City Studio", "70");
        logIn(signUp("buyer@example.com", "Bea", "45.5017", "-73.5673"));

        SearchResultActivity a = search("lake");
        selectTab(a, 3);
        FragmentSearchTabAccommodationBinding b = field(field(a, "fragmentAccommodation"), "binding");
        List<String> names = texts(b.rvAccommodation, R.id.tv_property_name);
        assertEquals(2, names.size());
        assertTrue(names.containsAll(Arrays.asList("Lake Loft", "Lake Cabin")));
        assertEquals("(2)", result(a));
    }

    @Test
    public void searchWithTheKeyboardsSearchKeyFromTheHomeScreenThenOnTheResults() throws Exception {
        int seller = signUp("seller@example.com", "Sam", "43.6487", "-79.3774");
        int address = addAddress(seller);
        addPhone(seller, address, "Blue Phone", "100", "New", "Yes");
        addLaptop(seller, address, "Grey Laptop", "500");
        logIn(signUp("buyer@example.com", "Bea", "45.5017", "-73.5673"));
        // Starts on the home screen to check that its search box hands the keyword to the results
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        EditText box = main.findViewById(R.id.et_search);
        assertShownWithSize(box);
        assertShownWithSize(main.findViewById(R.id.iv_search));
        box.setText("Phone");
        pressSearchKey(box);
        // Robolectric records the started intent without launching it, so the results screen is
        // built from that intent and shows that the keyword travels as the "keyword" extra.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("Phone", next.getStringExtra("keyword"));

        SearchResultActivity a = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        settle();
        // Idles the main looper for a second and settles again, letting delayed work finish before
        // the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        settle();
        assertEquals(Arrays.asList("Blue Phone"), texts(products(a), R.id.tv_product_name));
        ActivitySearchProductBinding b = field(a, "binding");
        assertShownWithSize(b.ivSearch);
        // Searching again from the results screen's own box replaces the rows: only the laptop
        // matches "Laptop".
        b.etSearch.setText("Laptop");
        pressSearchKey(b.etSearch);
        settle();
        assertEquals(Arrays.asList("Grey Laptop"), texts(products(a), R.id.tv_product_name));
    }

    /** The keyboard's action key, as the box's settings make the keyboard show it, is pressed. */
    private static void pressSearchKey(EditText box) {
        EditorInfo info = new EditorInfo();
        // Fills info from the box's own settings, just as a real keyboard would read them.
        InputConnection keyboard = box.onCreateInputConnection(info);
        // A clear IME_FLAG_NO_ENTER_ACTION bit means the keyboard shows the box's action key
        // rather than a plain Enter.
        assertEquals("the keyboard shows an action key, not Enter", 0, info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        // IME_MASK_ACTION keeps only the action id; with imeOptions set to IME_ACTION_SEARCH (3),
        // 3 & 0xff gives 3, which is sent to the box's editor action listener.
        keyboard.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
    }

    @Test
    public void sortProductsByPriceBothWays() throws Exception {
        int seller = signUp("seller@example.com", "Sam", "43.6487", "-79.3774");
        int address = addAddress(seller);
        // Prices are added out of order (200, 100, 300), so the unsorted list cannot pass either
        // sort check.
        addPhone(seller, address, "Phone Mid", "200", "New", "Yes");
        addPhone(seller, address, "Phone Cheap", "100", "New", "Yes");
        addPhone(seller, address, "Phone Dear", "300", "New", "Yes");
        logIn(signUp("buyer@example.com", "Bea", "45.5017", "-73.5673"));
        SearchResultActivity a = search("phone");
        ActivitySearchProductBinding b = field(a, "binding");

        assertShownWithSize(b.llSort);
        b.llSort.performClick();
        // The sort sheet is a Dialog held in the screen's private dialogSortProduct field; its
        // list has two entries.
        RecyclerView sheet = ((android.app.Dialog) field(a, "dialogSortProduct")).findViewById(R.id.rv_sort);
        assertEquals(Arrays.asList("Price: Low to High", "Price: High to Low"), texts(sheet, R.id.tv_sort));
        // Settling lays out the sheet's rows, so the first row's ll_sort exists and has a size
        // before it is tapped.
        settle();
        assertShownWithSize(sheet.getChildAt(0).findViewById(R.id.ll_sort));
        tap(sheet, 0, R.id.ll_sort);
        assertEquals(Arrays.asList("Phone Cheap", "Phone Mid", "Phone Dear"), texts(products(a), R.id.tv_product_name));

        b.llSort.performClick();
        // The same dialog, and so the same list, is shown again by the second click, so the
        // earlier sheet reference is still valid.
        tap(sheet, 1, R.id.ll_sort);
        assertEquals(Arrays.asList("Phone Dear", "Phone Mid", "Phone Cheap"), texts(products(a), R.id.tv_product_name));
    }

    @Test
    public void filterProductsByCategoryAndFieldThenClear() throws Exception {
        int seller = signUp("seller@example.com", "Sam", "43.6487", "-79.3774");
        int address = addAddress(seller);
        addPhone(seller, address, "Used Phone A", "100", "Used", "Yes");
        addPhone(seller, address, "Used Phone B", "150", "Used", "Yes");
        addPhone(seller, address, "New Phone", "300", "New", "Yes");
        addLaptop(seller, address, "Used Laptop", "500");
        logIn(signUp("buyer@example.com", "Bea", "45.5017", "-73.5673"));
        SearchResultActivity a = search("");
        // With no keyword and no filter, all four products are listed.
        assertEquals(4, texts(products(a), R.id.tv_product_name).size());

        assertShownWithSize(((ActivitySearchProductBinding) field(a, "binding")).llFilter);
        ((ActivitySearchProductBinding) field(a, "binding")).llFilter.performClick();
        FilterProductActivity filter = open(a, FilterProductActivity.class);
        ActivityFilterProductBinding f = field(filter, "binding");
        // Category is chosen before subcategory, and the dynamic fields in llDynamic are looked up
        // only after both are set.
        select(f.spinnerCategory, 1);
        select(f.spinnerSubcategory, 1);
        Spinner condition = all(f.llDynamic).stream().filter(v -> v instanceof Spinner).map(v -> (Spinner) v)
                .findFirst().get();
        // Position 1 of the first dynamic spinner is "Used", as the next line checks.
        select(condition, 1);
        assertEquals("Used", condition.getSelectedItem().toString());
        RadioButton yes = all(f.llDynamic).stream().filter(v -> v instanceof RadioButton).map(v -> (RadioButton) v)
                .findFirst().get();
        // The first radio button is "Yes" and is already checked before the filter is applied.
        assertTrue(yes.getText().toString().equals("Yes") && yes.isChecked());
        assertTrue(f.tbAvailable.isChecked());
        assertShownWithSize(f.tbAvailable);
        assertShownWithSize(f.btnApply);
        f.btnApply.performClick();
        handBack(a, filter);
        List<String> names = texts(products(a), R.id.tv_product_name);
        // Only the two used phones remain: the new phone fails the condition, and the used laptop
        // is left out by the category and subcategory.
        assertEquals(2, names.size());
        assertTrue(names.containsAll(Arrays.asList("Used Phone A", "Used Phone B")));
        assertEquals("(2)", result(a));

        ((ActivitySearchProductBinding) field(a, "binding")).llFilter.performClick();
        filter = open(a, FilterProductActivity.class);
        f = field(filter, "binding");
        // Reopening the filter shows the category chosen last time, and Clear then brings back all
        // four products.
        assertEquals(1, f.spinnerCategory.getSelectedItemPosition());
        f.btnClear.performClick();
        handBack(a, filter);
        assertEquals(4, texts(products(a), R.id.tv_product_name).size());
    }

    @Test
    public void filterProvidersByRatingAndPrice() throws Exception {
        int customer = signUp("buyer@example.com", "Bea", "45.5017", "-73.5673");
        // Ratings given by the buyer are 5, 5 and 2, and Finn gets none.
        rate(customer, fixedService(signUp("cleo@example.com", "Cleo", "45.50", "-73.57"), "Window cleaning", "40"), 5);
        rate(customer, fixedService(signUp("dana@example.com", "Dana", "45.51", "-73.56"), "Carpet cleaning", "90"), 5);
        rate(customer, fixedService(signUp("eve@example.com", "Eve", "45.52", "-73.55"), "Oven cleaning", "30"), 2);
        fixedService(signUp("finn@example.com", "Finn", "45.53", "-73.54"), "Deck cleaning", "20");
        logIn(customer);
        SearchResultActivity a = search("");
        selectTab(a, 1);
        assertEquals(4, texts(providers(a), R.id.tv_provider_name).size());

        ((ActivitySearchProductBinding) field(a, "binding")).llFilter.performClick();
        FilterServiceProviderActivity filter = open(a, FilterServiceProviderActivity.class);
        ActivityFilterServiceProviderBinding f = field(filter, "binding");
        // The price slider's maximum is 90, the highest of the four fixed prices (40, 90, 30, 20).
        assertEquals(90, f.sbPrice.getMax());
        for (View shown : new View[]{f.spinnerServiceType, f.rbRating, f.sbPrice, f.btnApply}) {
            assertShownWithSize(shown);
        }
        select(f.spinnerServiceType, 0);
        f.rbRating.setRating(4);
        f.sbPrice.setProgress(50);
        // With progress 50, the shown price is 45, half of the 90 maximum.
        assertEquals("45", f.tvPrice.getText().toString());
        f.btnApply.performClick();
        handBack(a, filter);

        // Only Cleo passes both filters: Dana is rated 5 but charges 90, Eve is rated 2 and Finn
        // is unrated.
        assertEquals(Arrays.asList("Cleo Test"), texts(providers(a), R.id.tv_provider_name));
        assertEquals("(1)", result(a));
    }

    @Test
    public void filterServicesByTypeAndLocation() throws Exception {
        // One provider in each of two cities, so the location filter has something to drop.
        int montreal = signUp("cleo@example.com", "Cleo", "45.50", "-73.57");
        int vancouver = signUp("van@example.com", "Van", "49.28", "-123.12");
        hourlyService(montreal, "Piano", "30");
        hourlyService(montreal, "Guitar", "25");
        fixedService(montreal, "Window cleaning", "40");
        hourlyService(vancouver, "Violin", "35");
        logIn(signUp("buyer@example.com", "Bea", "45.5017", "-73.5673"));
        SearchResultActivity a = search("");
        selectTab(a, 2);
        assertEquals(4, texts(services(a), R.id.tv_service_name).size());

        ((ActivitySearchProductBinding) field(a, "binding")).llFilter.performClick();
        FilterServiceActivity filter = open(a, FilterServiceActivity.class);
        ActivityFilterServiceBinding f = field(filter, "binding");
        for (View shown : new View[]{f.spinnerServiceType, f.etLocation, f.btnApply}) {
            assertShownWithSize(shown);
        }
        // Position 2 of the service type spinner is "Hourly", as the next line checks.
        select(f.spinnerServiceType, 2);
        assertEquals("Hourly", f.spinnerServiceType.getSelectedItem().toString());
        f.etLocation.performClick();
        // Chooses Montreal with its coordinates as the filter screen's location, filling the
        // location box with "Montreal".
        pickPlace(filter, "Montreal", "45.5017", "-73.5673");
        assertEquals("Montreal", f.etLocation.getText().toString());
        f.btnApply.performClick();
        handBack(a, filter);

        List<String> names = texts(services(a), R.id.tv_service_name);
        assertEquals(2, names.size());
        // Piano and Guitar are the hourly services in Montreal; window cleaning is a fixed service
        // and Violin is in Vancouver.
        assertTrue(names.containsAll(Arrays.asList("Piano", "Guitar")));
    }

    @Test
    public void searchWithNoMatchShowsEachTabsNoDataMessage() throws Exception {
        int seller = signUp("seller@example.com", "Sam", "43.6487", "-79.3774");
        addPhone(seller, addAddress(seller), "Phone", "100", "New", "Yes");
        fixedService(seller, "Window cleaning", "40");
        logIn(signUp("buyer@example.com", "Bea", "45.5017", "-73.5673"));

        // No product or service matches "zebra", so every tab is empty.
        SearchResultActivity a = search("zebra");
        FragmentSearchTabProductBinding p = field(field(a, "fragmentProduct"), "binding");
        assertEquals(View.VISIBLE, p.tvNoData.getVisibility());
        // The list is hidden while the no-data message shows.
        assertEquals(View.GONE, p.rvProduct.getVisibility());
        assertEquals("No product found", p.tvNoData.getText().toString());
        assertEquals("(0)", result(a));

        selectTab(a, 2);
        FragmentSearchTabServiceBinding s = field(field(a, "fragmentService"), "binding");
        assertEquals(View.VISIBLE, s.tvNoData.getVisibility());
        assertEquals("No service found", s.tvNoData.getText().toString());

        // Each tab has its own no-data text, and the header still reads (0) after switching tabs.
        selectTab(a, 1);
        FragmentSearchTabServiceProviderBinding v = field(field(a, "fragmentServiceProvider"), "binding");
        assertEquals("No service provider found", v.tvNoData.getText().toString());
        assertEquals("(0)", result(a));
    }
}
