package net.valbemex.photosynthesis.util;

/**
 * Food of the animals the feeding trough feeds; the ModAnimal mixin puts it on every Animal and
 * saves it with the animal.
 */
public interface getCustomVarsPassiveEntity {
    int getMod_Food();

    int getMod_Food_max();

    void setMod_Food(int food);
}
