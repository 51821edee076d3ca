/*
 * Holds the app's user-facing text in three languages as static string-keyed maps, one each for
 * Gujarati, Hindi and English, filled with largely the same message keys so a caller can pick a
 * map by language and look up a key in it. All three maps are built once during class
 * initialization, in source order: the Gujarati field's empty starting map is replaced by the
 * static block, and then the Hindi and English maps are built by their field initializers. Lookups
 * are plain HashMap gets, so a key missing from the chosen map yields null rather than a value
 * from another language. Several values are fragments that read as complete only after the caller
 * puts a name or a number in front of them, and they begin with a no-break space for that join.
 */
package app.strings;

import java.util.HashMap;

/**
 * A final holder with only static members. No constructor is declared, so Java supplies a public
 * no-argument one, but an instance carries no state of its own. Readers reach the maps as
 * Translations.gujarati, Translations.hindi and Translations.english.
 */
public final class Translations {
    /**
     * This initializer runs first during class initialization and creates an empty map, which the
     * static block below discards at once by reassigning the field. The field is public, static
     * and not final, so other code can replace the map or change its entries, and every reader
     * sees whichever map is current at the time.
     */
    public static HashMap<String, String> gujarati = new HashMap<>();

    static {
        // Double-brace initialization: the outer braces declare an anonymous subclass of HashMap
        // and the inner braces are its instance initializer, so every put below runs on the new
        // map before it is assigned to the field. Because this sits in a static block, the
        // anonymous class has no enclosing instance. The order matters: if this block came before
        // the field declaration, the field initializer would run afterwards and overwrite the
        // filled map with the empty one.
        gujarati = new HashMap<String, String>() {{
            // app_language holds the ISO 639-1 code of the map's language ("gu" here, "hi" and
            // "en" in the other two maps), so code that holds only a map can still tell which
            // language it serves.
            put("app_language", "gu");
            put("app_local_language_name", "ગુજરાત માર્કેટ યાર્ડ");
            put("app_local_language_state", "ગુજરાત");
            put("no_data_found", "અમને કોઈ માહિતી મળી નથી");
            put("no_internet_connection", "તમારું ઈન્ટરનેટ જોડાણ તપાસો");
            put("something_went_wrong", "કંઈક ખોટું થઇ રહ્યું છે");
            // Like the other values, this message only states the five-minute wait as text.
            // Nothing in this class measures or enforces that time, so a change to the real wait
            // needs the wording updated in all three maps.
            put("loading_data_long_message", "અમે માહિતી મેળવી રહ્યા છીએ, આ ૫ મિનિટ જેટલો ટાઈમ લઇ શકે");
            put("loading_data", "પ્રતીક્ષા કરશો…");
            put("fetching_news", "સમાચાર મેળવી રહ્યા છીએ…");
            // The value starts with U+00A0, a no-break space, so that a market name M placed
            // before it reads as M, a space, then the suffix. The caller needs no separator of its
            // own, and the name cannot be wrapped onto a different line from the suffix.
            put("grid_card_header_suffix", "\u00a0માર્કેટ યાર્ડ");
            // The _20 and _100 variants differ only in the weight unit named in the heading, 20 or
            // 100 kilograms, which matches the 20_kilogram and 100_kilogram labels further down.
            // The caller picks the key that fits the unit of the prices it shows.
            put("grid_card_main_header_suffix_20", "\u00a0ના ભાવ (1 મણ / 20 કિ.ગ્રા.)");
            put("grid_card_main_header_suffix_100", "\u00a0ના ભાવ (1 ક્વિન્ટલ / 100 કિ.ગ્રા.)");
            put("market_sub_title", "માર્કેટ (₹)");
            put("crop_sub_title", "પાક (₹)");
            put("low_price_sub_title", "નીચો ભાવ");
            put("high_price_sub_title", "ઉંચો ભાવ");
            put("grid_child_row_last_update", "છેલ્લું અપડેટ:");
            put("grid_child_row_correct_price", "ભાવ સાચો છે");
            put("grid_child_row_incorrect_price", "ખોટો છે");
            put("nav_header_1", "પાક નો વેપાર");
            put("nav_market", "માર્કેટ (બજાર)");
            put("nav_district", "જિલ્લા");
            put("nav_commodity", "પાક");
            put("nav_district_market", "જિલ્લા - માર્કેટ");
            put("nav_news", "સમાચાર");
            put("nav_language", "ભાષા");
            put("nav_header_2", "વ્યવહાર");
            put("nav_share", "મિત્રો ને મોકલો");
            put("nav_rate", "રેટિંગ આપો");
            put("nav_website", "વેબસાઇટ");
            put("nav_contact_us", "અમારો સંપર્ક કરો");
            put("nav_header_3", "નીતિઓ");
            put("nav_privacy", "ગોપનીયતા નીતિ");
            put("nav_terms", "નિયમ અને શરત");
            put("search_default_text", "અહીં શોધો…");
            put("tab_district", "જિલ્લા");
            put("tab_market", "માર્કેટ (બજાર)");
            put("tab_commodity", "પાક");
            put("tab_district_market", "જિલ્લા - માર્કેટ");
            put("tab_favourite", "મનપસંદ");
            put("fab_share", "મિત્રો ને ભાવ મોકલો");
            put("fab_comments", "વાતચીત");
            put("fab_today", "આજના ભાવ");
            put("fab_yesterday", "ગઈકાલના ભાવ");
            put("fab_previous_day", "આગળના દિવસોના ભાવ");
            put("pdf_creation_fail", "માફ કરશો, અમારા તરફથી કંઈક ખોટું થઇ રહ્યું છે");
            put("denied_storage_permission", "માફ કરશો, અમે આ સંમતિ વિના આગળ નહિ વધી શકીએ");
            put("pdf_share_app_message", "આવી જ રીતે બધા માર્કેટ (બજાર) યાર્ડ ના ભાવ જાણવા માટે પ્લે સ્ટોર ઉપર Market Yard શોધો અને ડાઉનલોડ કરો");
            put("error_refresh_button", "ફરીથી પ્રયાસ કરો");
            put("card_more_info_favourite", "મનપસંદ બનાવો");
            put("card_more_info_comment", "વાતચીત");
            put("card_more_info_change_color", "રંગ બદલો");
            // The toast keys hold only the tail of a sentence. The caller puts the item's name in
            // front, so the full message is the name plus this value.
            put("toast_added_favourite", "ને મનપસંદ યાદીમાં ઉમેર્યું");
            put("toast_removed_favourite", "ને મનપસંદ યાદી માંથી કાઢી નાખ્યું");
            put("toast_color_change", "નો રંગ સફળતાપૂર્વક બદલ્યો");
            put("toast_close_app_confirmation", "માર્કેટ યાર્ડ એપ બંધ કરવા માટે ફરીથી ટેપ કરો");
            put("comment_header_name", "વાતચીત");
            put("toast_something_went_wrong_google_sign", "માફ કરશો, ગૂગલ સાઈન-ઈન માં કંઈક વાંધો આવી રહ્યો છે");
            put("toast_something_went_wrong", "માફ કરશો, કંઈક ખોટું થઇ રહ્યું છે");
            put("toast_chat_limit_reached", "માફ કરશો, તમે થોડા જ ક્ષણો માં મર્યાદા કરતા વધારે વાતચીતો લખી છે");
            put("toast_already_updated_data", "માહિતીઓ પહેલેથી જ તાજેતર છે");
            put("anonymous_user", "અનામી વપરાશકર્તા");
            put("write_comment_hint_text", "સંદેશાઓ અહીંયા લખો…");
            put("comment_enter_message", "મહેરબાની કરીને સંદેશો લખો");
            // The 500-character limit and the restricted ~ character on the next line appear here
            // only as message text. This class checks nothing, so if the limit changes elsewhere,
            // the wording in each map has to be changed too.
            put("comment_max_limit_message", "મર્યાદા ૫૦૦ અક્ષરની છે");
            put("comment_restricted_characters", "અમે ~ ને પ્રતિબંધ કર્યો છે, મહેરબાની કરીને એ અક્ષર ને દૂર કરો");
            put("just_now", "અત્યારે");
            put("a_min_ago", "૧ મિનિટ પહેલા");
            // The caller puts a count in front of this value: 5 plus the value gives "5", a
            // no-break space, and then the words. For a count of one, a_min_ago and a_hour_ago are
            // complete phrases that need no number.
            put("min_ago", "\u00a0મિનિટ પહેલા");
            put("a_hour_ago", "૧ કલાક પહેલા");
            put("yesterday", "ગઈકાલે");
            put("days_ago", "\u00a0દિવસ પહેલા");
            put("week_ago", "\u00a0અઠવાડિયા પહેલા");
            put("weeks_ago", "\u00a0અઠવાડિયા પહેલા");
            put("news_header_name", "સમાચાર");
            put("more_news", "વધુ જાણો…");
            put("cancel_update_view", "આ વર્ઝન ને અમે સમર્થન આપતા નથી, કૃપા કરીને નવું વર્ઝન ડાઉનલોડ કરો");
            put("went_wrong_with_update_view", "અપડેટ કરવામાં કંઈક ખોટું થઇ રહ્યું છે, જો શક્ય હોય તો આ એપ ને દૂર કરીને ફરીથી ઈનસ્ટોલ કરો");
            put("contact_us_header", "અમારો સંપર્ક કરો");
            put("enter_name", "તમારું નામ દાખલ કરો");
            put("enter_name_error", "મહેરબાની કરીને તમારું નામ દાખલ કરો");
            put("enter_email", "તમારું ઇમેઇલ (અમે આ ઇમેઇલ ઉપર જવાબ આપશું)");
            put("enter_email_error", "મહેરબાની કરીને સાચું ઇમેઇલ દાખલ કરો");
            put("enter_subject", "વિષય");
            put("enter_subject_error", "મહેરબાની કરીને તમારો વિષય દાખલ કરો");
            put("enter_body", "તમારા પ્રશ્ન / સૂચન દાખલ કરો…");
            put("enter_body_error", "મહેરબાની કરીને તમારા પ્રશ્ન / સૂચન દાખલ કરો");
            put("contact_us_submit_button", "સંદેશ મોકલો");
            put("contact_us_progress_text", "મોકલી રહ્યા છીએ…");
            put("contact_us_successfully_sent", "સફળતાપૂર્વક મોકલ્યું");
            put("select_language_dialog_header", "ભાષા પસંદ કરો");
            put("select_language_dialog_positive_button", "ભાષા બદલો");
            put("cancel_dialog_button", "રદ કરો");
            // The keys are ordinary strings, so they may begin with a digit even though such a
            // name could not be a Java identifier. The values are short unit labels matching the
            // _20 and _100 heading suffixes.
            put("20_kilogram", "20 કિ.ગ્રા.");
            put("100_kilogram", "100 કિ.ગ્રા.");
            // numeric_language shows the digits one, two and three written in the numerals of the
            // map's language, and "123" in English. A caller can use it to show which digit style
            // a language uses.
            put("numeric_language", "૧૨૩");
        }};
    }

    /**
     * The same double-brace pattern, used in a field initializer, creates an anonymous subclass of
     * HindiStrings. It runs after the Gujarati static block because static blocks and static field
     * initializers run in the order they appear in the source.
     */
    public static HindiStrings hindi = new HindiStrings() {{
        // app_name exists only in the Hindi map. get("app_name") on the gujarati or english map
        // returns null, which is why this map has one entry more than each of the other two.
        put("app_name", "MP Mandi Bhav");
        put("app_language", "hi");
        put("app_local_language_name", "मध्यप्रदेश मंडी भाव");
        put("app_local_language_state", "मध्य प्रदेश");
        put("no_data_found", "हमको कोई डेटा मिला नहीं");
        put("no_internet_connection", "आपका इंटरनेट संबंध जाँच करिए");
        put("something_went_wrong", "कुछ गलत हो रहा है");
        put("loading_data_long_message", "हम डेटा प्राप्त कर रहे है, ये ५ मिनिट जितना टाइम ले सकता है");
        put("loading_data", "प्रतीक्षा कीजिये…");
        put("fetching_news", "समाचार प्राप्त कर रहे है…");
        put("grid_card_header_suffix", "\u00a0मार्केट यार्ड");
        put("grid_card_main_header_suffix_20", "\u00a0की कीमत (20 किलोग्राम)");
        put("grid_card_main_header_suffix_100", "\u00a0की कीमत (100 किलोग्राम)");
        put("market_sub_title", "मार्केट (₹)");
        put("crop_sub_title", "फसल (₹)");
        put("low_price_sub_title", "कम कीमत");
        put("high_price_sub_title", "ऊँची कीमत");
        put("grid_child_row_last_update", "आखरी अपडेट:");
        put("grid_child_row_correct_price", "कीमत सही है");
        put("grid_child_row_incorrect_price", "गलत है");
        put("nav_header_1", "फसल व्यापार");
        put("nav_market", "मार्केट (मंडी)");
        put("nav_district", "\u091c\u093c\u093f\u0932\u093e");
        put("nav_commodity", "फसल");
        put("nav_district_market", "\u091c\u093c\u093f\u0932\u093e - \u092e\u093e\u0930\u094d\u0915\u0947\u091f");
        put("nav_news", "समाचार");
        put("nav_language", "भाषा");
        put("nav_header_2", "संचार");
        put("nav_share", "दोस्तों को भेजें");
        put("nav_rate", "रेटिंग दें");
        put("nav_website", "वेबसाइट");
        put("nav_contact_us", "हमसे संपर्क करें");
        put("nav_header_3", "नीतियों");
        put("nav_privacy", "गोपनीयता नीति");
        put("nav_terms", "नियम एवं शर्तें");
        put("search_default_text", "यहां खोजें…");
        put("tab_district", "\u091c\u093c\u093f\u0932\u093e");
        put("tab_market", "मार्केट (मंडी)");
        put("tab_commodity", "फसल");
        put("tab_district_market", "\u091c\u093c\u093f\u0932\u093e - \u092e\u093e\u0930\u094d\u0915\u0947\u091f");
        put("tab_favourite", "पसंदीदा");
        put("fab_share", "दोस्तों को कीमतों भेजें");
        put("fab_comments", "बातचीत");
        put("fab_today", "आज की कीमत");
        put("fab_yesterday", "बीता हुआ कल की कीमत");
        put("fab_previous_day", "पिछले दिनो की कीमत");
        put("pdf_creation_fail", "माफ करना, हमारी तरफ से कुछ गलत हो रहा है");
        put("denied_storage_permission", "\u092e\u093e\u092b \u0915\u0930\u0928\u093e, \u0939\u092e \u092f\u0947 \u0938\u092e\u094d\u092e\u0924\u093f \u0915\u0947 \u092c\u093f\u0928\u093e \u0906\u0917\u0947 \u0928\u0939\u0940\u0902 \u092c\u0922\u093c \u092a\u093e\u090f\u0902\u0917\u0947");
        put("pdf_share_app_message", "इसी प्रकार सभी मार्केट यार्ड की कीमतों को देखने के लिए, प्ले स्टोर में मार्केट यार्ड की खोज करें और ऐप डाउनलोड करें");
        put("error_refresh_button", "फिर से प्रयास करें");
        put("card_more_info_favourite", "पसंदीदा बनाओ");
        put("card_more_info_comment", "बातचीत");
        put("card_more_info_change_color", "रंग बदलें");
        put("toast_added_favourite", "\u00a0\u0915\u094b \u092a\u0938\u0902\u0926\u0940\u0926\u093e \u0938\u0942\u091a\u0940 \u092e\u0947\u0902 \u091c\u094b\u0921\u093c\u093e");
        put("toast_removed_favourite", "\u00a0को पसंदीदा सूची से हटाया");
        put("toast_color_change", "\u00a0का रंग सफलतापूर्वक बदला");
        put("toast_close_app_confirmation", "मार्केट यार्ड को बंद करने के लिए फिर से टैप करें");
        put("comment_header_name", "बातचीत");
        put("toast_something_went_wrong_google_sign", "माफ करना, गूगल साइन-इन में कुछ समस्या आ रही है");
        put("toast_something_went_wrong", "माफ करना, कुछ गलत हो रहा है");
        put("toast_chat_limit_reached", "\u092e\u093e\u092b \u0915\u0930\u0928\u093e, \u0906\u092a\u0928\u0947 \u0925\u094b\u0921\u093c\u093e \u0938\u0947 \u091f\u093e\u0907\u092e \u092e\u0947\u0902 \u0938\u0940\u092e\u093e \u0938\u0947 \u091c\u094d\u092f\u093e\u0926\u093e \u0938\u0902\u0926\u0947\u0936\u0947 \u0932\u093f\u0916\u0947 \u0939\u0948");
        put("toast_already_updated_data", "डेटा पहले से ही अपडेट है");
        put("anonymous_user", "अज्ञात उपयोगकर्ता");
        put("write_comment_hint_text", "यहां संदेश लिखें…");
        put("comment_enter_message", "कृपया संदेश दर्ज करें");
        put("comment_max_limit_message", "अधिकतम ५०० शब्दों की सीमा है");
        put("comment_restricted_characters", "हमने ~ पर प्रतिबंध लगाया है, कृपया उस शब्द को हटा दें");
        put("just_now", "अभी");
        put("a_min_ago", "१ मिनट पहले");
        // This follows the same count-prefix pattern as the Gujarati entries. week_ago and
        // weeks_ago are separate keys, so the caller chooses the singular or the plural by the
        // count before doing the lookup.
        put("min_ago", "\u00a0मिनट पहले");
        put("a_hour_ago", "१ घंटे पहले");
        put("yesterday", "बिता कल");
        put("days_ago", "\u00a0दिन पहले");
        put("week_ago", "\u00a0सप्ताह पहले");
        put("weeks_ago", "\u00a0\u0939\u092b\u093c\u094d\u0924\u094b\u0902 \u092a\u0939\u0932\u0947");
        put("news_header_name", "समाचार");
        put("more_news", "ज्यादा जानें…");
        put("cancel_update_view", "\u0939\u092e \u0907\u0938 \u0935\u0930\u094d\u095b\u0928 \u0915\u093e \u0938\u092e\u0930\u094d\u0925\u0928 \u0928\u0939\u0940\u0902 \u0915\u0930 \u0930\u0939\u0947 \u0939\u0948, \u0915\u0943\u092a\u092f\u093e \u0928\u092f\u093e \u0935\u0930\u094d\u095b\u0928 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902");
        put("went_wrong_with_update_view", "अपडेट करने में कुछ गलत हो रहा है, अगर संभव हो तो इस ऐप को हटा दें और फिर से इंस्टॉल करें");
        put("contact_us_header", "हमसे संपर्क करे");
        put("enter_name", "आपका नाम दर्ज करें");
        put("enter_name_error", "कृपया आपका नाम दर्ज करें");
        put("enter_email", "आपका ईमेल (हम इस ईमेल पर उत्तर देंगे)");
        put("enter_email_error", "कृपया सही ईमेल दर्ज करें");
        put("enter_subject", "विषय");
        put("enter_subject_error", "कृपया आपका विषय दर्ज करें");
        put("enter_body", "आपका प्रश्न / सुझाव दर्ज करें…");
        put("enter_body_error", "कृपया आपका प्रश्न / सुझाव दर्ज करें");
        put("contact_us_submit_button", "संदेश भेजें");
        put("contact_us_progress_text", "भेज रहे है…");
        put("contact_us_successfully_sent", "सफलतापूर्वक भेजा");
        put("select_language_dialog_header", "भाषा चुने");
        put("select_language_dialog_positive_button", "भाषा बदलें");
        put("cancel_dialog_button", "रद्द करें");
        put("20_kilogram", "20 कि.ग्रा.");
        put("100_kilogram", "100 कि.ग्रा.");
        put("numeric_language", "१२३");
    }};

    /**
     * The English map is built last, as an anonymous subclass of EnglishStrings. Its keys follow
     * the Gujarati map entry for entry, so both contain the same number of puts.
     */
    public static EnglishStrings english = new EnglishStrings() {{
        put("app_language", "en");
        put("app_local_language_name", "MP Market Yard");
        put("app_local_language_state", "Madhya Pradesh");
        put("no_data_found", "No Data Found");
        put("no_internet_connection", "No Internet Connection");
        put("something_went_wrong", "Something Went Wrong");
        put("loading_data_long_message", "We are fetching and setting up data for you. It may take up to 5 minutes");
        put("loading_data", "Loading…");
        put("fetching_news", "Fetching News For You…");
        put("grid_card_header_suffix", "\u00a0Market Yard");
        // Unlike the other languages, this suffix begins with "'s" before the no-break space to
        // form a possessive: a crop name C plus this value reads as "C's Price (20 kg)".
        put("grid_card_main_header_suffix_20", "'s\u00a0Price (20 kg)");
        put("grid_card_main_header_suffix_100", "'s\u00a0Price (100 kg)");
        put("market_sub_title", "Market (₹)");
        put("crop_sub_title", "Crop (₹)");
        put("low_price_sub_title", "Low Price");
        put("high_price_sub_title", "High Price");
        put("grid_child_row_last_update", "Last Updated:");
        put("grid_child_row_correct_price", "Price is correct");
        put("grid_child_row_incorrect_price", "incorrect");
        put("nav_header_1", "Crop Trade");
        put("nav_market", "Market");
        put("nav_district", "District");
        put("nav_commodity", "Crop");
        put("nav_district_market", "District - Market");
        put("nav_news", "News");
        put("nav_language", "Language");
        put("nav_header_2", "Communication");
        put("nav_share", "Share with friends");
        put("nav_rate", "Rate this App");
        put("nav_website", "Website");
        put("nav_contact_us", "Contact Us");
        put("nav_header_3", "Policies");
        put("nav_privacy", "Privacy Policy");
        put("nav_terms", "Terms and Conditions");
        put("search_default_text", "Search here…");
        put("tab_district", "District");
        put("tab_market", "Market");
        put("tab_commodity", "Commodity");
        put("tab_district_market", "Dis. - Market");
        put("tab_favourite", "Favourite");
        put("fab_share", "Share Prices With Friends");
        put("fab_comments", "Comments");
        put("fab_today", "Today Price");
        put("fab_yesterday", "Yesterday Price");
        put("fab_previous_day", "Previous Day Prices");
        put("pdf_creation_fail", "Sorry! We are facing some issue from our side");
        put("denied_storage_permission", "We can't proceed further without storage permission");
        put("pdf_share_app_message", "To see all Market Yard prices, search for Market Yard in the Play Store, and download the app.");
        put("error_refresh_button", "Refresh");
        put("card_more_info_favourite", "Mark a Favourite");
        put("card_more_info_comment", "Show All Comments");
        put("card_more_info_change_color", "Change Background");
        // Joined after a name in the same way as the Hindi toasts: a name N gives "N added to a
        // favourite list", with a no-break space between N and the words.
        put("toast_added_favourite", "\u00a0added to a favourite list");
        put("toast_removed_favourite", "\u00a0removed from a favourite list");
        put("toast_color_change", "\u00a0color changed successfully");
        put("toast_close_app_confirmation", "Press again to close Market Yard app");
        put("comment_header_name", "Comments");
        put("toast_something_went_wrong_google_sign", "Sorry, Something went wrong with google SignIn");
        put("toast_something_went_wrong", "Sorry, Something went wrong");
        put("toast_chat_limit_reached", "You have written too many comments in short time");
        put("toast_already_updated_data", "Data Already updated");
        put("anonymous_user", "Anonymous User");
        put("write_comment_hint_text", "Write Comment…");
        put("comment_enter_message", "Please enter the message");
        put("comment_max_limit_message", "Max limit 500 characters");
        put("comment_restricted_characters", "We have restricted ~ letter. So, please remove that letter from message");
        put("just_now", "just now");
        put("a_min_ago", "1 minute ago");
        put("min_ago", "\u00a0minutes ago");
        put("a_hour_ago", "1 hour ago");
        put("yesterday", "yesterday");
        put("days_ago", "\u00a0days ago");
        put("week_ago", "\u00a0week ago");
        put("weeks_ago", "\u00a0weeks ago");
        put("news_header_name", "News");
        put("more_news", "Read More…");
        put("cancel_update_view", "This version of the app is no longer supported. Please install the latest version.");
        put("went_wrong_with_update_view", "Something went wrong with current update. If possible please uninstall the current app and download the newer version from play store.");
        put("contact_us_header", "Contact Us");
        put("enter_name", "Enter Name");
        put("enter_name_error", "Please Enter Your Name");
        put("enter_email", "Your Email (We will reply on this Email)");
        put("enter_email_error", "Please Enter Valid Email");
        put("enter_subject", "Subject");
        put("enter_subject_error", "Please Enter Your Subject");
        put("enter_body", "Write Your Query / Suggestion…");
        put("enter_body_error", "Please Enter Your Query / Suggestion");
        put("contact_us_submit_button", "Submit");
        put("contact_us_progress_text", "Sending…");
        put("contact_us_successfully_sent", "Successfully Sent");
        put("select_language_dialog_header", "Select Language");
        put("select_language_dialog_positive_button", "Change Language");
        put("cancel_dialog_button", "Cancel");
        put("20_kilogram", "20 K.G.");
        put("100_kilogram", "100 K.G.");
        // These are plain ASCII digits, unlike the native numerals stored under this key in the
        // Gujarati and Hindi maps.
        put("numeric_language", "123");
    }};

    /**
     * Adds no fields or methods, so it behaves exactly like HashMap. It gives the Hindi map its
     * own named type, which the anonymous subclass above extends. Being a static nested class, it
     * can be created without an instance of Translations.
     */
    public static class HindiStrings extends HashMap<String, String> {
    }

    /**
     * The English counterpart of HindiStrings, also adding nothing to HashMap. The english field's
     * anonymous initializer class extends it, and it needs no Translations instance to be created.
     */
    public static class EnglishStrings extends HashMap<String, String> {
    }

}
