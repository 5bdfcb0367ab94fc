/*
 * Sorts content items by the pinyin of their index titles, groups them by first letter, and builds
 * a flat list with a header before each group. The constructor first collects the distinct group
 * letters and then sorts the caller's list in place. The letters must come first because the
 * second sort pass walks the letter list. getResultList and getLetters then read this sorted
 * state, and titles whose first letter is not A to Z fall into a "#" group that comes last.
 */
package cn.talrira.emp.mvvm.view.recyclerview;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * 按拼音首字母对条目排序分组，并在每组前插入索引头
 */
public class IndexSortHelper {
    private List<? extends IndexSortContentItemViewModel> itemList;
    private IndexHeaderFactory indexHeaderFactory;
    private List<String> lettersList;

    /**
     * Only these uppercase letters form their own groups; any other first character maps to "#".
     */
    public static List<String> SORT_LETTERS = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z");

    public IndexSortHelper(List<? extends IndexSortContentItemViewModel> itemList, IndexHeaderFactory indexHeaderFactory) {
        this.itemList = itemList;
        this.indexHeaderFactory = indexHeaderFactory;
        initLetters();
        sortItemsByIndexTitle();
    }

    public String[] getLetters() {
        // Distinct group letters in display order; for example, items whose first characters are
        // B, A and 7 give [A, B, #].
        return lettersList.toArray(new String[]{});
    }

    public List<MultiItemViewModel<?, ?>> getResultList() {
        List<MultiItemViewModel<?, ?>> result = new ArrayList<>();
        String currentIndexChar = null;
        IndexSortContentItemViewModel lastItemViewModel = null;
        // Depends on the prior sort to keep equal index characters adjacent; a header is inserted
        // whenever the index character differs from the previous item's.
        for (IndexSortContentItemViewModel itemViewModel : itemList) {
            String indexChar = getIndexChar(itemViewModel.getIndexTitle());
            if (!indexChar.equals(currentIndexChar)) {
                if(lastItemViewModel != null) {
                    // Closes the previous group before the new header; for example, items A1, A2,
                    // B1 give [header A, A1 (start), A2 (end), header B, B1 (start and end)].
                    lastItemViewModel.setIsEnd(true);
                }
                itemViewModel.setIsStart(true);
                currentIndexChar = indexChar;
                result.add(indexHeaderFactory.create(currentIndexChar));
            }
            result.add(itemViewModel);
            lastItemViewModel = itemViewModel;
        }
        if(lastItemViewModel != null) {
            lastItemViewModel.setIsEnd(true);
        }
        return result;
    }


    private void sortItemsByIndexTitle() {
        // First pass orders items by their full pinyin string, joined with commas; empty pinyin
        // sorts first.
        Collections.sort(itemList, (o1, o2) -> {
            String a = toPinyin(o1.getIndexTitle());
            String b = toPinyin(o2.getIndexTitle());
            if (StringUtils.isEmpty(a)) {
                return StringUtils.isEmpty(b) ? 0 : -1;
            }
            return a.compareTo(b);
        });
        // Second pass orders items by the first pinyin character, following its position in
        // lettersList; Collections.sort is stable, so items with the same first character keep the
        // order from the first pass.
        Collections.sort(itemList, (o1, o2) -> {
            String a = getPinyinChar(o1.getIndexTitle());
            String b = getPinyinChar(o2.getIndexTitle());

            // Example: with letters [A, B, #], comparing "B" with "7" finds no match at A, then
            // matches only the first item at B and returns -1; characters found in no entry fall
            // back to plain string comparison.
            for (String letter : lettersList) {
                if (a.equals(letter) && !b.equals(letter)) {
                    return -1;
                }
                if (!a.equals(letter) && b.equals(letter)) {
                    return 1;
                }
            }
            return a.compareTo(b);
        });

    }

    private void initLetters() {
        Set<String> set = new HashSet<>();
        for (IndexSortContentItemViewModel itemViewModel : itemList) {
            String aw = getIndexChar(itemViewModel.getIndexTitle());
            set.add(aw);
        }
        lettersList = new ArrayList<>(set);
        // "#" always sorts last
        Collections.sort(lettersList, (o1, o2) -> {
            if ("#".equals(o1) || "#".equals(o2)) {
                // Reversing the comparison whenever "#" is involved places it after the letters,
                // because "#" sorts below "A" by char code; for example, "#" vs "C" becomes
                // "C".compareTo("#"), which is positive.
                return o2.compareTo(o1);
            }
            return o1.compareTo(o2);
        });

    }

    private String toPinyin(String str) {
        String pyStr = Pinyin.toPinyin(str, ",");
        if (StringUtils.isEmpty(pyStr)) {
            return "";
        }
        return pyStr;
    }

    private String getPinyinChar(String str) {
        // Empty or null titles give "", which getIndexChar maps to "#".
        if (StringUtils.isEmpty(str)) {
            return "";
        }
        // Converts only the first character of the title and keeps the first character of its
        // pinyin.
        return String.valueOf(Pinyin.toPinyin(str.charAt(0)).charAt(0));
    }

    private String getIndexChar(String str) {
        String pyStr = getPinyinChar(str);
        if (!SORT_LETTERS.contains(pyStr)) {
            pyStr = "#";
        }
        return pyStr;
    }

    public interface IndexContent {

        String getIndexTitle();

        void setIsEnd(boolean isEnd);

        void setIsStart(boolean isStart);
    }

    public interface IndexHeader {

        String getIndexChar();
    }

    /**
     * Supplied by the caller to create the header row for each group letter that getResultList
     * passes in.
     */
    public interface IndexHeaderFactory {
        IndexSortHeaderItemViewModel create(String indexChar);
    }
}
