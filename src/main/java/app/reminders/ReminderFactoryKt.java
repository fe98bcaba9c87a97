package app.reminders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.content.model.Category;
import app.content.model.SoundOption;
import app.helpers.CategoryPicker;

import kg.k_2;

import lg.n_2;
import lg.o_2;

import r9.r_2;

import vg.j_2;

public final class ReminderFactoryKt {
      public static final Reminder buildReminder(ReminderSettings settings, List<? extends Category> selectedCategories,
            List<? extends Category> categories, Map<String, ? extends Category> categoriesMap, SoundOption sound,
            boolean isPremium) {
         j_2.e(selectedCategories, "selectedCategories");
         j_2.e(categories, "categories");
         j_2.e(categoriesMap, "categoriesMap");
         j_2.e(sound, "sound");
         // Fallback category, only computed when none of the settings' categories can be resolved
         kg.e_2 selectedCategoryLazy = r_2.j(() -> {
            Category selected;
            if (settings.isDefault) {
               selected = CategoryPicker.pickDefault(categories, isPremium);
            } else {
               selected = o_2.u0(selectedCategories, yg.c_2.r);
               if (selected == null) {
                  List available = n_2.V(categories, Category.Regular.class);
                  if (!isPremium) {
                     ArrayList<Object> freeCategories = new ArrayList<>();
                     for (Object item : available) {
                        if (!((Category.Regular) item).premium) {
                           freeCategories.add(item);
                        }
                     }
                     available = freeCategories;
                  }
                  selected = (Category) o_2.t0(available, yg.c_2.r);
               }
            }
            return selected;
         });
         Iterable<String> categoryIds = settings.categories;
         ArrayList<Category> resolved = new ArrayList<>();

         for (String categoryId : categoryIds) {
            Category category = categoriesMap.get(categoryId);
            if (category != null) {
               resolved.add(category);
            }
         }

         List reminderCategories = resolved.isEmpty()
               ? o9.h_2.w((Category) ((k_2) selectedCategoryLazy).getValue())
               : resolved;

         return new Reminder(settings, reminderCategories, sound);
      }
   }
